/*
 * Binds the stop-car-log screen. The view model's checkBoxStatus and buttonEnabledState are
 * observed as local fields 0 and 1, so a LiveData change sets a dirty bit through onFieldChange
 * and the next executeBindings pass updates the check box or the button. A tap on the check box
 * flows back into checkBoxStatus through the inverse listener. A tap on the stop button reaches
 * onItemClick, which posts the confirmation dialog through dialogEvent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.stop.StopJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixFragment;

/**
 * The check box shows checkBoxStatus and writes a user change back to it (two-way), which the
 * fragment observes to re-check the car-log state; the stop button follows buttonEnabledState and asks
 * for the stop's confirmation (C00059, the id the fragment's onDialogPositive answers), as the drive
 * diagnosis stop's twin binding does. The code shows no expression for the brand. Bits: 0x1
 * checkBoxStatus, 0x2 buttonEnabledState, 0x4 fragment, 0x8 viewModel, 0x10 totalTimeLabel, 0x20 full
 * rebind.
 */
public final class CarLogStatusBindingImpl extends CarLogStatusBinding implements IndexedClickListener.ClickHandler {

    /**
     * Reset to 0x20 by invalidateAll in the constructor. It is locked on every access because
     * onFieldChange, the setters and executeBindings all change it.
     */
    private long mDirtyFlags = -1L;

    /** Writes the check box state back to viewModel.checkBoxStatus. */
    private final InverseBindingListener checkBoxStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's new state, then stores it. With no view model or no checkBoxStatus,
            // the tap changes only the view.
            boolean checked = confirmCheckBox.isChecked();
            StopJalriTixViewModel model = mViewModel;
            if (model != null && model.checkBoxStatus != null) {
                model.checkBoxStatus.setValue(checked);
            }
        }
    };

    /** The stop button's click (source id 1). */
    private final IndexedClickListener stopClickListener = new IndexedClickListener(this, 1);

    public CarLogStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the check box and the stop button, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CarLogStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observed LiveData.
        super(bindingComponent, root, 2, (CheckBox) bindings[1], (MaterialButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.confirmCheckBox.setTag(null);
        this.stopButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(MU08_03_StopJalriTixFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StopJalriTixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTotalTimeLabel(BrandResources totalTimeLabel) {
        this.mTotalTimeLabel = totalTimeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setFragment((MU08_03_StopJalriTixFragment) variable);
                return true;
            case 30:
                setViewModel((StopJalriTixViewModel) variable);
                return true;
            case 19:
                setTotalTimeLabel((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is checkBoxStatus and field 1 is buttonEnabledState, as registered in
        // executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StopJalriTixViewModel model = this.mViewModel;
        // 0x29 is checkBoxStatus (0x1), a new view model (0x8) or a full rebind (0x20). For
        // example, setViewModel alone gives 0x8, which matches both 0x29 and 0x2a, so both
        // LiveData are re-registered against the new model.
        if ((dirtyFlags & 0x29L) != 0) {
            MutableLiveData<Boolean> checkBoxStatus = model != null ? model.checkBoxStatus : null;
            // Re-registering moves the observation from the previous LiveData to this one, or
            // drops it when this one is null.
            updateLiveDataRegistration(0, checkBoxStatus);
            // A null model, LiveData or value unboxes to false, so the box shows unchecked. The
            // adapter changes the state only when it differs, which keeps the inverse listener's
            // write-back from looping.
            CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox,
                    ViewDataBinding.safeUnbox(checkBoxStatus != null ? checkBoxStatus.getValue() : null));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            MutableLiveData<Boolean> enabledState = model != null ? model.buttonEnabledState : null;
            updateLiveDataRegistration(1, enabledState);
            // In the same way, the button stays disabled until buttonEnabledState holds true.
            this.stopButton.setEnabled(ViewDataBinding.safeUnbox(enabledState != null ? enabledState.getValue() : null));
        }
        // Listeners are attached once per full rebind. Both read mViewModel when they fire, so a
        // later view model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, (CompoundButton.OnCheckedChangeListener) null,
                    this.checkBoxStatusListener);
            this.stopButton.setOnClickListener(this.stopClickListener);
        }
    }

    /** The stop button: with a view model, the confirmation dialog of the car log's stop. */
    @Override
    public void onItemClick(int sourceId, View view) {
        // sourceId is ignored because the stop button is the only source. With no view model the
        // click does nothing.
        StopJalriTixViewModel model = mViewModel;
        if (model != null) {
            // postValue hands the dialog to the main thread; if several posts happen before it
            // runs, only the last is delivered.
            model.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG", MessageId.C00059,
                    Dialog.TAG.CONFIRMATION_DIALOG));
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
            // Replaces the bits rather than adding to them, because the full-rebind bit alone
            // reaches every branch of executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
