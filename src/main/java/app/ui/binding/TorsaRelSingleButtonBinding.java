/*
 * Binding for a layout with one MaterialButton and one bound DataRepositoryViewModel variable. The
 * getter returns the public field, and the setter is left abstract for a subclass.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import viewmodel.state.DataRepositoryViewModel;

public abstract class TorsaRelSingleButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public DataRepositoryViewModel mItemModel;

    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public TorsaRelSingleButtonBinding(Object bindingComp, View rootView, MaterialButton view) {
        super(bindingComp, rootView, 0);
        this.button = view;
    }

    public abstract void setItemModel(DataRepositoryViewModel item);

    public DataRepositoryViewModel getItemModel() {
        return mItemModel;
    }

    /** Inflates mu922_a_sample_fragment and binds it through the app's binding mapper. */
    public static TorsaRelSingleButtonBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root unattached, so the
        // caller must add it to a container. The component comes from DataBindingUtil's default.
        return ViewDataBinding.<TorsaRelSingleButtonBinding>inflateInternal(inflater, R.layout.mu922_a_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
