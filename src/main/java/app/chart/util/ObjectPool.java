package app.chart.util;

import java.util.List;

/**
 * Fixed-size pool of reusable objects; when it runs dry it refills a share of its capacity from
 * the model object's instantiate().
 */
public class ObjectPool<T extends ObjectPool.Poolable> {

    public abstract static class Poolable {
        public static final int NO_OWNER = -1;
        public int currentOwnerId = NO_OWNER;

        public abstract Poolable instantiate();
    }

    /**
     * Shared by all pools; create is synchronized so each pool gets a distinct id.
     */
    private static int ids = 0;

    public int poolId;
    public int desiredCapacity;
    public Object[] objects;
    /**
     * Index of the top object available to get; -1 when the pool is empty.
     */
    public int objectsPointer;
    public final T modelObject;
    public float replenishPercentage;

    public static synchronized ObjectPool create(int withCapacity, Poolable object) {
        ObjectPool result = new ObjectPool(withCapacity, object);
        result.poolId = ids++;
        return result;
    }

    private ObjectPool(int withCapacity, T object) {
        if (withCapacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive");
        }
        this.desiredCapacity = withCapacity;
        this.objects = new Object[withCapacity];
        this.objectsPointer = 0;
        this.modelObject = object;
        this.replenishPercentage = 1.0f;
        refillPool();
    }

    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    public float getReplenishPercentage() {
        return replenishPercentage;
    }

    private void refillPool() {
        // Capacity 10 at 0.5 refills 5 objects; the count is clamped to between 1 and the
        // capacity.
        int count = (int) (desiredCapacity * replenishPercentage);
        count = Math.max(1, Math.min(count, desiredCapacity));
        for (int i = 0; i < count; i++) {
            objects[i] = modelObject.instantiate();
        }
        // Slots 0 to count-1 are overwritten, so this runs only at construction or when the pool
        // is empty.
        objectsPointer = count - 1;
    }

    public synchronized T get() {
        // At percentage 0 the pool never refills, and get hands out fresh instances.
        if (objectsPointer == -1 && replenishPercentage > 0f) {
            refillPool();
        }
        if (objectsPointer == -1) {
            return (T) modelObject.instantiate();
        }
        T result = (T) objects[objectsPointer];
        // NO_OWNER marks the object as handed out; recycle checks it to reject a second return.
        result.currentOwnerId = Poolable.NO_OWNER;
        objectsPointer--;
        return result;
    }

    public synchronized void recycle(T object) {
        // Recycling the same object twice without a get in between throws.
        if (object.currentOwnerId != Poolable.NO_OWNER) {
            throw new IllegalArgumentException("object is already held by pool " + object.currentOwnerId);
        }
        objectsPointer++;
        // The array doubles, for example 10 to 20, when more objects come back than it holds;
        // desiredCapacity keeps the first size.
        if (objectsPointer >= objects.length) {
            resizePool();
        }
        object.currentOwnerId = poolId;
        objects[objectsPointer] = object;
    }

    public synchronized void recycleAll(List<T> list) {
        for (T object : list) {
            recycle(object);
        }
    }

    private void resizePool() {
        Object[] bigger = new Object[objects.length * 2];
        System.arraycopy(objects, 0, bigger, 0, objects.length);
        objects = bigger;
    }

    public int getPoolId() {
        return poolId;
    }
}
