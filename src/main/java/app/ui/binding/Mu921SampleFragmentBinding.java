package app.ui.binding;

import unit.UnitViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no views, variables or observed fields; subclasses supply refresh.
 */
public abstract class Mu921SampleFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public Mu921SampleFragmentBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void refresh();

    /** The sample screen's view model (MU921); its layout binds nothing of it. */
    public UnitViewModel mViewModel;

    public void setViewModel(UnitViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public UnitViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu921_sample_fragment and binds it through the app's binding mapper. */
    public static Mu921SampleFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu921SampleFragmentBinding>inflateInternal(inflater, R.layout.mu921_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
