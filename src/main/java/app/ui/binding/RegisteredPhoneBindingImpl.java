package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import normeto.NormeToViewModel;

/**
 * Binding of layout mu05_02_operator_call_fragment (the operator call screen MU05_02): the view model's brand title
 * (binding_1), the member's registered phone numbers (mobile binding_2, fixed line binding_3, the spare one binding_5 in
 * its row binding_4, which shows while the contract flag is set: a card-limited member has no spare number), the button
 * that changes them on the support site (binding_6, onClickEdit) and the call button (binding_7, onClickToCall), enabled
 * while the init found the operator's number. Local field ids 0-5 are the view model's values in the order of
 * {@link #observed}; dirty bits 0x3f the values, 0x40 the view model, 0x80 a full rebind.
 */
public class RegisteredPhoneBindingImpl extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView mobilePhoneText;
    @NonNull
    public final AppCompatTextView fixedLinePhoneText;
    @NonNull
    public final LinearLayout sparePhoneRow;
    @NonNull
    public final AppCompatTextView sparePhoneText;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton callButton;
    @Nullable
    public NormeToViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public RegisteredPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private RegisteredPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        this.titleText = (AppCompatTextView) bindings[1];
        this.mobilePhoneText = (AppCompatTextView) bindings[2];
        this.fixedLinePhoneText = (AppCompatTextView) bindings[3];
        this.sparePhoneRow = (LinearLayout) bindings[4];
        this.sparePhoneText = (AppCompatTextView) bindings[5];
        this.editButton = (MaterialButton) bindings[6];
        this.callButton = (MaterialButton) bindings[7];
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        this.editButton.setOnClickListener(v -> {
            NormeToViewModel vm = mViewModel;
            if (vm != null) {
                vm.onClickEdit();
            }
        });
        this.callButton.setOnClickListener(v -> {
            NormeToViewModel vm = mViewModel;
            if (vm != null) {
                vm.onClickToCall();
            }
        });
        invalidateAll();
    }

    /** The view model's values this binding shows, in the order of their local field ids. */
    private static LiveData<?>[] observed(NormeToViewModel vm) {
        return new LiveData<?>[]{vm.getBrandBody(), vm.getMobilePhone(), vm.getFixedLinePhone(), vm.getSparePhone(),
                vm.getContractFlag(), vm.getButtonStatusLiveData()};
    }

    public void setViewModel(@Nullable NormeToViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormeToViewModel vm = mViewModel;
        if (vm == null || (dirtyFlags & 0xffL) == 0) {
            return;
        }
        LiveData<?>[] data = observed(vm);
        Object[] values = new Object[data.length];
        for (int i = 0; i < data.length; i++) {
            updateLiveDataRegistration(i, data[i]);
            values[i] = data[i].getValue();
        }
        titleText.setText((CharSequence) values[0]);
        mobilePhoneText.setText((CharSequence) values[1]);
        fixedLinePhoneText.setText((CharSequence) values[2]);
        sparePhoneText.setText((CharSequence) values[3]);
        sparePhoneRow.setVisibility(values[4] != null ? View.VISIBLE : View.GONE);
        callButton.setEnabled(Boolean.TRUE.equals(values[5]));
    }
}
