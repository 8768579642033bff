/*
 * Blends two packed ARGB Integer colors at fraction f for a color animation, unpacking each
 * channel with shifts and masks and repacking the rounded results.
 */
package app.animation;

import android.animation.TypeEvaluator;

import app.math.MathUtils;

/**
 * Interpolates between two ARGB colors, blending red, green and blue with a 2.2 gamma and alpha
 * linearly.
 */
public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        // Each channel is scaled from 0..255 to 0..1; the color channels are then raised to 2.2,
        // while alpha stays as it is.
        float startAlpha = ((float) ((intValue >> 24) & 255)) / 255.0f;
        float pow2 = (float) Math.pow((double) (((float) ((intValue >> 16) & 255)) / 255.0f), 2.2d);
        float pow3 = (float) Math.pow((double) (((float) ((intValue >> 8) & 255)) / 255.0f), 2.2d);
        float pow4 = (float) Math.pow((double) (((float) (intValue & 255)) / 255.0f), 2.2d);
        int intValue2 = ((Integer) obj2).intValue();
        float endAlpha = ((float) ((intValue2 >> 24) & 255)) / 255.0f;
        float pow6 = (float) Math.pow((double) (((float) ((intValue2 >> 16) & 255)) / 255.0f), 2.2d);
        float pow7 = (float) Math.pow((double) (((float) ((intValue2 >> 8) & 255)) / 255.0f), 2.2d);
        float pow8 = (float) Math.pow((double) (((float) (intValue2 & 255)) / 255.0f), 2.2d);
        // Each start and end pair goes through MathUtils.lerp with f.
        float alpha = MathUtils.lerp(endAlpha, startAlpha, f, startAlpha);
        float red = MathUtils.lerp(pow6, pow2, f, pow2);
        float green = MathUtils.lerp(pow7, pow3, f, pow3);
        float blue = MathUtils.lerp(pow8, pow4, f, pow4);
        // 0.4545... is 1/2.2, so this undoes the gamma; e.g. a channel of 128 gives 0.502,
        // 0.502^2.2 ≈ 0.220, and 0.220^(1/2.2) ≈ 0.502 rounds back to 128.
        float pow9 = (float) Math.pow((double) red, 0.45454545454545453d);
        float pow10 = (float) Math.pow((double) green, 0.45454545454545453d);
        float pow11 = (float) Math.pow((double) blue, 0.45454545454545453d);
        // An alpha of 1.0 rounds to 255 and shifts into the sign bit, so opaque results are
        // negative ints, as usual for ARGB.
        return Integer.valueOf((Math.round(alpha * 255.0f) << 24) | (Math.round(pow9 * 255.0f) << 16) | (Math.round(pow10 * 255.0f) << 8) | Math.round(pow11 * 255.0f));
    }
}
