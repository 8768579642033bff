package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no child views and no observable-field slots.
 */
public abstract class NoViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public NoViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void bindData();
}
