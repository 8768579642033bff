package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.healthcheck.viewmodel.VelveNiaViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Two buttons, of which only one shows at a time, chosen by mButtonState.velveNia. Bits in
 * pendingFlags: 0x1 velveNia value changed, 0x2 mButtonState, 0x4 full rebind.
 */
public final class ChargeNavigationBinding extends ButtonPairBinding implements IndexedClickListener.ClickHandler {
    public long pendingFlags;
    public final IndexedClickListener confirmClickListener;
    public final IndexedClickListener cancelClickListener;

    @Override
    public final void onItemClick(int clickType, View view) {
        switch (clickType) {
            // Index 1 is attached to positiveButton. Setting velveNia to TRUE reaches the
            // observation set up in executeBindings and swaps the buttons: positive hides and
            // negative shows.
            case 1: {
                VelveNiaViewModel controller = this.mButtonState;
                if ((controller != null ? 1 : 0) == 0) return;
                controller.messageEvent.postValue("メッセージ");
                controller.velveNia.postValue(Boolean.TRUE);
                return;
            }
            case 2: {
                // Index 2 is attached to negativeButton.
                BaseViewModel controller = this.mButtonState;
                if ((controller != null ? 1 : 0) == 0) return;
                NavigationEventsKt.dispatchAction(R.id.action_mu910_to_mu911, controller.navigateEvent);
                return;
            }
            default:
        }
    }

    public ChargeNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChargeNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 0x4.
        this.pendingFlags = -1;
        this.positiveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.negativeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each index must match a case in onItemClick.
        this.confirmClickListener = new IndexedClickListener(this, 2);
        this.cancelClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        VelveNiaViewModel controller = this.mButtonState;
        int negativeVisibility = 0;
        int positiveVisibility = 0;
        boolean actionCompleted = false;

        // 0x7 covers a change of the observed value, a new mButtonState and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData velveNia = null;
            if (controller != null) {
                velveNia = controller.velveNia;
            }
            // Observes velveNia as local field 0 so its changes reach onFieldChange. A null
            // controller passes null, which drops any earlier observation.
            updateLiveDataRegistration(0, velveNia);
            // A null controller or a null value counts as false.
            actionCompleted = ViewDataBinding.safeUnbox(velveNia != null ? (Boolean) velveNia.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= actionCompleted ? 0x10L : 0x8L;
                dirtyFlags |= actionCompleted ? 0x40L : 0x20L;
            }
            // false shows positiveButton and hides negativeButton with View.GONE, and true does
            // the reverse.
            negativeVisibility = (actionCompleted ? 0 : 0x8);
            positiveVisibility = (actionCompleted ? 0x8 : 0);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // cancelClickListener (index 1) is attached to positiveButton and confirmClickListener
            // (index 2) to negativeButton.
            this.positiveButton.setOnClickListener(this.cancelClickListener);
            this.negativeButton.setOnClickListener(this.confirmClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.positiveButton.setVisibility(positiveVisibility);
            this.negativeButton.setVisibility(negativeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void setButtonState(VelveNiaViewModel state) {
        this.mButtonState = state;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, velveNia, is ever registered.
                return onChangeButtonState_VelveNia((MutableLiveData) object, fieldChangeFlags);
            default:
                return false;
        }
    }

    private boolean onChangeButtonState_VelveNia(MutableLiveData liveData, int fieldId) {
        // 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            // Returning true marks the binding for a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, since 0x4 alone selects every block.
            this.pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setButtonState((VelveNiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
