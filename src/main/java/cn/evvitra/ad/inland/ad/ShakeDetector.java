/*
 * Detects device shakes from the default accelerometer. register() subscribes at game rate.
 * onSensorChanged takes a sample at most every 100 ms, computes a speed from the change in
 * acceleration since the last sample, and calls the listener when that speed reaches
 * shakeThreshold. isRegistered guards register() and unregister(), so repeated calls do nothing,
 * and the listener has to be set before register().
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class ShakeDetector implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    public Context context;
    /**
     * This is compared with the scaled speed from onSensorChanged, not with raw acceleration.
     */
    public int shakeThreshold = 800;
    public boolean isRegistered = false;
    /**
     * These start at zero, together with lastTime. The first event therefore divides by the full
     * current epoch millis, which makes the speed nearly zero, so that reading only seeds the
     * stored values.
     */
    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastTime;

    public interface ShakeListener {
        void onShake(double speed);
    }


    public ShakeListener shakeListener;


    public ShakeDetector(Context context) {
        this.context = context;
    }

    public final void setShakeThreshold(int shakeThreshold) {
        this.shakeThreshold = shakeThreshold;
    }

    public final void setOnShakeListener(ShakeListener listener) {
        LogEvvitra.e("SensorManagerHelper setOnShakeListener");
        this.shakeListener = listener;
    }

    public final void register() {
        // The manager is fetched again on each call, so context must be non-null by the time
        // register() runs.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        LogEvvitra.e("SensorManagerHelper register (null==sensorManager)=" + (null == sensorManager));
        if (null != sensorManager) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            LogEvvitra.e("SensorManagerHelper register (sensor != null)=" + (sensor != null) + " isRegister=" + isRegistered);
            if (sensor != null) {
                if (!isRegistered) {
                    // registerListener returns false when it fails, leaving isRegistered false, so
                    // a later register() call tries again.
                    isRegistered = sensorManager.registerListener(this, sensor,
                            SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }
    }

    public final void unregister() {
        LogEvvitra.e("SensorManagerHelper unregister (null==sensorManager)=" + (null == sensorManager) + " isRegister=" + isRegistered);
        if (null != sensorManager) {
            if (isRegistered) {
                sensorManager.unregisterListener(this);
                isRegistered = false;
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        LogEvvitra.e("SensorManagerHelper onAccuracyChanged");
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - lastTime;
        // Events arriving within 100ms of the last processed one are dropped without updating the
        // stored values, so each delta spans at least 100ms.
        if (diffTime < 100) return;
        lastTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // The speed is the length of the change vector divided by the elapsed ms, then scaled
            // by 10000. For example, deltas of (3, 4, 0) over 100ms give 5 / 100 * 10000 = 500,
            // which is below the default of 800.
            double speed = Math.sqrt(deltaZ * deltaZ + (deltaY * deltaY + deltaX * deltaX)) / diffTime * 10000;
            LogEvvitra.e("SensorManagerHelper onSensorChanged speed=  " + speed);
            // shakeListener must be set before registering, otherwise this call fails with a
            // NullPointerException.
            if (speed >= shakeThreshold) {
                shakeListener.onShake(speed);
            }
        }
    }
}
