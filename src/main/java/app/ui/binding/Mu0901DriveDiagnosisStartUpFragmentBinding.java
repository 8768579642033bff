package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvevel.TorsaRelStartUpViewModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu09_01_drive_diagnosis_start_up_fragment: the code reads no view of it; it declares the variables viewModel, theme.
 */
public abstract class Mu0901DriveDiagnosisStartUpFragmentBinding extends ViewDataBinding {

    public TorsaRelStartUpViewModel mViewModel;

    public BrandResources mTheme;

    protected Mu0901DriveDiagnosisStartUpFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TorsaRelStartUpViewModel viewModel);

    public abstract void setTheme(BrandResources theme);

    public TorsaRelStartUpViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getTheme() {
        return mTheme;
    }

    public static Mu0901DriveDiagnosisStartUpFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu0901DriveDiagnosisStartUpFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu0901DriveDiagnosisStartUpFragmentBinding>inflateInternal(inflater, R.layout.mu09_01_drive_diagnosis_start_up_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static Mu0901DriveDiagnosisStartUpFragmentBinding bind(View view) {
        return (Mu0901DriveDiagnosisStartUpFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu09_01_drive_diagnosis_start_up_fragment);
    }
}
