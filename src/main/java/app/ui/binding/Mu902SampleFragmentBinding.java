/*
 * Declares the two buttons and the VelveNiaViewModel variable of the second sample layout, with an
 * abstract setter, a getter and an inflate method.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.sample.args.VelveNiaViewModel;

/**
 * Binding for a two-button layout driven by an VelveNiaViewModel.
 */
public abstract class Mu902SampleFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public VelveNiaViewModel mItemViewModel;

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters material_button_primary and view become firstButton and secondButton, in that
     * order.
     */
    public Mu902SampleFragmentBinding(Object bindingComp, View rootView, MaterialButton material_button_primary, MaterialButton view) {
        // Reserves one local field slot, which the implementation uses at slot 0 for the velveNia
        // LiveData.
        super(bindingComp, rootView, 1);
        this.firstButton = material_button_primary;
        this.secondButton = view;
    }

    public abstract void setItemViewModel(VelveNiaViewModel item);

    public VelveNiaViewModel getItemViewModel() {
        // Null until a model is assigned.
        return mItemViewModel;
    }

    /** Inflates mu902_sample_fragment and binds it through the app's binding mapper. */
    public static Mu902SampleFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached to any container.
        return ViewDataBinding.<Mu902SampleFragmentBinding>inflateInternal(inflater, R.layout.mu902_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
