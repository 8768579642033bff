package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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

    /** Inflates mu02_00_nav_fragment and binds it through the app's binding mapper. */
    public static NoViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<NoViewBinding>inflateInternal(inflater, R.layout.mu02_00_nav_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
