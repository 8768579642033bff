/*
 * Declares a data binding for the mu02_00_nav_fragment layout that keeps no view references and
 * observes no fields. Subclasses supply bindData, and inflate builds one from a new view tree that
 * is not attached to a parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MU02_00_NavFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public MU02_00_NavFragmentBinding(Object obj, View view) {
        // The 0 reserves no observable field slots.
        super(obj, view, 0);
    }

    public abstract void bindData();

    /** Inflates mu02_00_nav_fragment and binds it through the app's binding mapper. */
    public static MU02_00_NavFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<MU02_00_NavFragmentBinding>inflateInternal(inflater, R.layout.mu02_00_nav_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
