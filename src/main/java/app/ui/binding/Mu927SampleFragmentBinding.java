/*
 * Holds eight form views and a SampleInputViewModel but writes nothing into the views:
 * executeBindings only empties the dirty mask. setViewModel stores the model, sets bit 0x1,
 * announces BR id 30 and requests a rebind, and invalidateAll replaces the mask with 0x2. Either
 * way the next pass just clears the mask, after which hasPendingBindings returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.sample.input.SampleInputViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu927_sample_fragment: maps the views TextInputFormBinding2 holds (tags binding_1 to binding_8, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public final class Mu927SampleFragmentBinding extends TextInputFormBinding2 {

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public Mu927SampleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine tagged views: slot 0 is the outer view, and slots 1 to 8 are the form views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private Mu927SampleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's order: two buttons, three edit texts, three
        // layouts. A slot holding another view type throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonSave.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.tilEmail.setTag(null);
        this.tilName.setTag(null);
        this.tilPassword.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SampleInputViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 30 is the BR id setViewModel reports. Unknown ids return false so the caller can see
            // the variable is not declared here.
            case 30:
                setViewModel((SampleInputViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in any slot, so every change callback is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
