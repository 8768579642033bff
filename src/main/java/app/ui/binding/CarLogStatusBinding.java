package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.jalritix.stop.StopJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixFragment;

/**
 * Binding of layout mu08_03_stop_my_car_log_fragment (stopping the car log): the confirmation check
 * box whose state is the view model's checkBoxStatus, and the stop button enabled by its
 * buttonEnabledState. Variables: fragment, viewModel and totalTimeLabel (the brand), the names the
 * fragment sets.
 */
public abstract class CarLogStatusBinding extends ViewDataBinding {

    public final CheckBox confirmCheckBox;

    public final MaterialButton stopButton;

    public MU08_03_StopJalriTixFragment mFragment;

    public StopJalriTixViewModel mViewModel;

    public BrandResources mTotalTimeLabel;

    protected CarLogStatusBinding(Object bindingComponent, View root, int localFieldCount, CheckBox confirmCheckBox,
            MaterialButton stopButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmCheckBox = confirmCheckBox;
        this.stopButton = stopButton;
    }

    public abstract void setFragment(MU08_03_StopJalriTixFragment fragment);

    public abstract void setViewModel(StopJalriTixViewModel viewModel);

    public abstract void setTotalTimeLabel(BrandResources totalTimeLabel);

    public MU08_03_StopJalriTixFragment getFragment() {
        return mFragment;
    }

    public StopJalriTixViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getTotalTimeLabel() {
        return mTotalTimeLabel;
    }
}
