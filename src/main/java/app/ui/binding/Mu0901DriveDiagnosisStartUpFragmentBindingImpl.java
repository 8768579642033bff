package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dalvevel.TorsaRelStartUpViewModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Layout mu09_01_drive_diagnosis_start_up_fragment binds no expression the code shows, so a pass only clears the dirty bits. Bits: 0x1 viewModel, 0x2 theme, 0x4 full rebind.
 */
public class Mu0901DriveDiagnosisStartUpFragmentBindingImpl extends Mu0901DriveDiagnosisStartUpFragmentBinding {

    private long mDirtyFlags = -1L;

    public Mu0901DriveDiagnosisStartUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Mu0901DriveDiagnosisStartUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setViewModel((TorsaRelStartUpViewModel) variable);
                return true;
            case 19:
                setTheme((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(TorsaRelStartUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTheme(BrandResources theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
