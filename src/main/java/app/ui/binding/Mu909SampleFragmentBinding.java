package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import velvenia.VelveNiaViewModel;

/**
 * Binding of mu909_sample_fragment: one action button and the VelveNiaViewModel it follows.
 * NaviButtonBinding implements the setter and applies the model to the button.
 */
public abstract class Mu909SampleFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public VelveNiaViewModel mModel;

    public Mu909SampleFragmentBinding(Object bindingComponent, View root, MaterialButton actionButton) {
        // One observable slot: the model's velveNia LiveData (slot 0 in NaviButtonBinding).
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
    }

    public abstract void setModel(VelveNiaViewModel model);

    public VelveNiaViewModel getModel() {
        return mModel;
    }

    /** Inflates mu909_sample_fragment and binds it through the app's binding mapper. */
    public static Mu909SampleFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu909SampleFragmentBinding>inflateInternal(inflater, R.layout.mu909_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
