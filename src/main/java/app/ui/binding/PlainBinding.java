/*
 * Minimal binding with no views, variables or observable slots of its own; subclasses supply
 * applyBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void applyBindings();
}
