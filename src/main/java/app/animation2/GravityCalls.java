/*
 * Static pass-throughs to android.view.Gravity: both apply overloads place an object of the given
 * width and height inside a container rect, and applyDisplay fits a rect to display bounds.
 */
package app.animation2;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityCalls {
    public static void applyGravityWithOuterBounds(int i, int i2, int i3, Rect rect, int i4, int i5, Rect rect2, int i6) {
        Gravity.apply(i, i2, i3, rect, i4, i5, rect2, i6);
    }

    public static void applyDisplayGravity(int i, Rect rect, Rect rect2, int i2) {
        Gravity.applyDisplay(i, rect, rect2, i2);
    }

    public static void applyGravityWithBounds(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        Gravity.apply(i, i2, i3, rect, rect2, i4);
    }
}
