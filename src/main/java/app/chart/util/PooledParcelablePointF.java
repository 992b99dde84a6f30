/*
 * Holds a float x/y pair that can be reused through a shared pool of capacity 32 or rebuilt from a
 * Parcel. The static obtain methods and copy hand out instances from POOL, and recycle and
 * recycleAll return them. instantiate supplies fresh (0, 0) points when the pool needs more.
 * CREATOR instead builds new, unpooled instances that read x and then y.
 */
package app.chart.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A pooled cartesian point defined by x and y floats, readable from a Parcel.
 */
public class PooledParcelablePointF extends ObjectPool.Poolable {

    public static ObjectPool<PooledParcelablePointF> POOL = ObjectPool.create(32, new PooledParcelablePointF(0f, 0f));
    static {
        POOL.setReplenishPercentage(0.5f);
    }

    public float x, y;

    public PooledParcelablePointF() {
    }

    public PooledParcelablePointF(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public static PooledParcelablePointF obtain() {
        return POOL.get();
    }

    /**
     * Both coordinates are set here, so values left from the instance's previous use are
     * overwritten; obtain does not set them.
     */
    public static PooledParcelablePointF obtainWithXY(float x, float y) {
        PooledParcelablePointF result = POOL.get();
        result.x = x;
        result.y = y;
        return result;
    }

    /**
     * other is only read, and its coordinates are copied into an instance taken from POOL.
     */
    public static PooledParcelablePointF copy(PooledParcelablePointF other) {
        PooledParcelablePointF result = POOL.get();
        result.x = other.x;
        result.y = other.y;
        return result;
    }

    public static void recycle(PooledParcelablePointF instance) {
        POOL.recycle(instance);
    }

    public static void recycleAll(List<PooledParcelablePointF> instances) {
        POOL.recycleAll(instances);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledParcelablePointF(0f,0f);
    }

    /**
     * Reads x and then y, so the Parcel must hold the two floats in that order.
     */
    public void readFromParcel(Parcel source) {
        this.x = source.readFloat();
        this.y = source.readFloat();
    }

    public static final Parcelable.Creator<PooledParcelablePointF> CREATOR = new Parcelable.Creator<PooledParcelablePointF>() {
        @Override
        public PooledParcelablePointF createFromParcel(Parcel source) {
            PooledParcelablePointF point = new PooledParcelablePointF(0, 0);
            point.readFromParcel(source);
            return point;
        }

        @Override
        public PooledParcelablePointF[] newArray(int size) {
            return new PooledParcelablePointF[size];
        }
    };
}
