/*
 * Declares the abstract data binding for a layout with two Material buttons flanking a center
 * image, plus a SampleViewModel variable whose setter a generated subclass supplies. Callers get
 * an instance from inflate, which builds the view with no parent, and then hand it the view model.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sample.SampleViewModel;

public abstract class DiagnosisActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton leftButton;

    public final ImageView centerImage;

    public final MaterialButton rightButton;

    public SampleViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiagnosisActionBinding(Object bindingComponent, View root, MaterialButton
            leftButton, ImageView centerImage, MaterialButton rightButton) {
        // The 2 reserves two observable-field slots in the base class for the subclass to track
        // changes against.
        super(bindingComponent, root, 2);
        this.leftButton = leftButton;
        this.centerImage = centerImage;
        this.rightButton = rightButton;
    }

    public abstract void setViewModel(SampleViewModel viewModel);

    public SampleViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu913_sample_fragment and binds it through the app's binding mapper. */
    public static DiagnosisActionBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the caller must add getRoot() to a container.
        return ViewDataBinding.<DiagnosisActionBinding>inflateInternal(inflater, R.layout.mu913_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
