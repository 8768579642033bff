/*
 * Declares the two buttons and the AlreadyActionViewModel variable of the first sample layout,
 * with an abstract setter, a getter and an inflate method that creates the binding.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sample.navigation.AlreadyActionViewModel;

public abstract class Mu901SampleFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public AlreadyActionViewModel mButtonData;

    static {
        DEFAULT_ID = 0;
    }

    public Mu901SampleFragmentBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // Reserves one local field slot; the implementation uses slot 0 to observe the view
        // model's velveNia LiveData.
        super(obj, view, 1);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
    }

    public abstract void setButtonData(AlreadyActionViewModel velveNiaViewModel);

    /**
     * Returns mButtonData as last assigned, or null before any assignment.
     */
    public AlreadyActionViewModel getButtonData() {
        return mButtonData;
    }

    /** Inflates mu901_sample_fragment and binds it through the app's binding mapper. */
    public static Mu901SampleFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller places the root.
        return ViewDataBinding.<Mu901SampleFragmentBinding>inflateInternal(inflater, R.layout.mu901_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
