/*
 * Holds a negative and a positive MaterialButton plus a SampleViewModel variable for
 * R.layout.mu904_sample_fragment, which inflate builds through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.sample.SampleViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * This class never assigns this field; setViewModel is abstract and no getter is declared.
     */
    public SampleViewModel dialogState;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setViewModel(SampleViewModel sampleViewModel);

    public TwoButtonBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // One local observable-field slot; the first button argument becomes negativeButton, the
        // second positiveButton.
        super(obj, view, 1);
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
    }

    /** Inflates mu904_sample_fragment and binds it through the app's binding mapper. */
    public static TwoButtonBinding inflate(LayoutInflater inflater) {
        // With a null root the returned view has no parent and no layout parameters from one.
        return ViewDataBinding.<TwoButtonBinding>inflateInternal(inflater, R.layout.mu904_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
