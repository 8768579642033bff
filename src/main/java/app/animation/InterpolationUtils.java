/*
 * Keeps one shared instance of each common Android interpolator, and provides two helpers that map
 * an animation fraction onto a range of values.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import app.math.MathUtils;

public final class InterpolationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Outside [startFraction, endFraction] the result is clamped to startValue or endValue.
        // Inside it, the fraction is rescaled to t before MathUtils.lerp; for example, 0.4 within
        // [0.2, 0.6] gives t = 0.5.
        return fraction < startFraction ? startValue : fraction > endFraction ? endValue : MathUtils.lerp(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    public static int lerpInt(int i, int i2, float f) {
        // Rounds the scaled difference before adding i: with i=10, i2=20 and f=0.25, round(2.5) is
        // 3, so the result is 13.
        return Math.round(f * (i2 - i)) + i;
    }
}
