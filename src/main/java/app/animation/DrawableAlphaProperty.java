/*
 * Exposes a Drawable's integer alpha as an animatable Integer property, reading and writing it
 * directly on the drawable.
 */
package app.animation;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }

    @Override
    public final Object get(Object o) {
        // The int from getAlpha is boxed to Integer to match the declared type.
        return ((Drawable) o).getAlpha();
    }

    @Override
    public final void set(Object o, Object o1) {
        ((Drawable) o).setAlpha((Integer) o1);
    }
}
