/*
 * Abstract binding base that holds three material buttons and a VelveNiaViewModel, and leaves
 * setModel to a concrete subclass. The static inflate builds an instance from
 * mu908_sample_fragment with no parent and attach set to false, so the caller attaches the root
 * view itself.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.action.VelveNiaViewModel;

/**
 * Base binding for three material buttons driven by an VelveNiaViewModel.
 */
public abstract class Mu908SampleFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public VelveNiaViewModel mModel;

    public Mu908SampleFragmentBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        // Reserves one observable slot for a subclass to register a LiveData in.
        super(obj, view, 1);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
    }

    public abstract void setModel(VelveNiaViewModel velveNiaViewModel);

    /**
     * Returns whatever mModel holds, which is null until a model is stored there.
     */
    public VelveNiaViewModel getModel() {
        return mModel;
    }

    /** Inflates mu908_sample_fragment and binds it through the app's binding mapper. */
    public static Mu908SampleFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu908SampleFragmentBinding>inflateInternal(inflater, R.layout.mu908_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
