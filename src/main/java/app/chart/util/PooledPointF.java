package app.chart.util;

import java.util.List;

/**
 * A pooled point with float x and y coordinates.
 */
public final class PooledPointF extends ObjectPool.Poolable {

    public static ObjectPool<PooledPointF> POOL = ObjectPool.create(256, new PooledPointF(0f, 0f));
    static {
        POOL.setReplenishPercentage(0.5f);
    }

    /**
     * the x- and y- coordinates inside the point
     */
    public float x, y;

    public PooledPointF() {
    }

    public PooledPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PooledPointF obtainWithXY(float x, float y) {

        // get() may return a recycled point, so both coordinates are always overwritten.
        PooledPointF result = POOL.get();
        result.x = x;
        result.y = y;

        return result;
    }

    /**
     * Returns the instance to the pool.
     */
    public static void recycle(PooledPointF instance) {
        POOL.recycle(instance);
    }

    /**
     * Returns all instances of the given list to the pool.
     */
    public static void recycleAll(List<PooledPointF> instances) {
        POOL.recycleAll(instances);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPointF(0f,0f);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }

        if (this == o)
        {
            return true;
        }

        if (o instanceof PooledPointF)
        {
            PooledPointF p = (PooledPointF)o;
            // Exact float comparison with ==; no tolerance is applied.
            return x == p.x && y == p.y;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the bit patterns, so swapped coordinates hash the same: (1, 2) and (2, 1)
        // collide.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        // For example, (1.5, 2) prints as "1.5x2.0".
        return x + "x" + y;
    }
}
