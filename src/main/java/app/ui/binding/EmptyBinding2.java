package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no views, variables or observed fields; subclasses supply refresh.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public EmptyBinding2(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void refresh();
}
