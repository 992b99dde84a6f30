/*
 * Pooled double-precision x/y point: obtainWithXY takes an instance from a 64-slot shared pool and
 * sets both coordinates. recycle and recycleAll return instances to that pool, and instantiate
 * makes fresh (0, 0) points for it.
 */
package app.chart.util;

import java.util.List;

public class PooledPointD extends ObjectPool.Poolable {

    public static ObjectPool<PooledPointD> POOL = ObjectPool.create(64, new PooledPointD(0, 0));
    static {
        POOL.setReplenishPercentage(0.5f);
    }

    public double x, y;

    public PooledPointD(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public static PooledPointD obtainWithXY(double x, double y) {

        PooledPointD result = POOL.get();
        result.x = x;
        result.y = y;

        return result;
    }

    public static void recycle(PooledPointD instance) {
        POOL.recycle(instance);
    }

    public static void recycleAll(List<PooledPointD> instances) {
        POOL.recycleAll(instances);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPointD(0,0);
    }

    @Override
    public String toString() {
        // For x 1 and y 2 this prints "MPPointD, x: 1.0, y: 2.0".
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
