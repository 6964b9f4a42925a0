package app.bridge3;

import android.animation.TimeInterpolator;

/**
 * ZeroInterpolator: 항상 0을 반환
 */
public class ZeroInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return 0;
    }
}
