/*
 * Turns accelerometer readings into shake events. Each axis is scaled to multiples of gravity, and
 * a reading whose total force exceeds 2.7 g notifies the listener unless the last reported shake
 * was within 500 ms.
 */
package utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Tells its listener when the accelerometer shows a shake. */
public class ShakeDetector implements SensorEventListener {
    public interface OnShakeListener {
        void onShake();
    }

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    private static final long SHAKE_SLOP_MS = 500;
    public OnShakeListener listener;
    private long lastShake;

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // Example: values (0, 0, 29.4) give about 3 g and pass, while a phone at rest reads about
        // 1 g. lastShake only moves when a shake is reported.
        if (listener != null && Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY && now - lastShake > SHAKE_SLOP_MS) {
            lastShake = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
