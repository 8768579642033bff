/*
 * Binds two buttons to a LandingStateViewModel. The velveNia LiveData decides which button shows,
 * the primary button's click posts an error dialog and sets velveNia to true, and the secondary
 * button's click navigates to action_mu911_to_mu912. Model and LiveData changes set dirty bits
 * under the object lock and request a rebind. executeBindings snapshots and clears those bits,
 * re-registers velveNia in slot 0 and sets both visibilities. Click listeners are installed only
 * when the full-rebind bit is set, which the constructor's invalidateAll provides.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.error.ErrorInfo;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import landing.state.LandingStateViewModel;
import app.listener2.IndexedClickListener;
import messageid.MessageIds;
import androidx.lifecycle.MutableLiveData;

/**
 * Two buttons that swap visibility once velveNia is true. The primary button shows an error
 * dialog and sets velveNia. The secondary button navigates.
 */
public final class Mu911SampleFragmentBindingImpl extends Mu911SampleFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 1 is an velveNia change, 2 is the model, and 4 is the full pass. Bits 8 to 64,
     * set during the pass, are never read afterwards.
     */
    public long dirtyFlags = -1;
    /**
     * Both listeners call onItemClick with their fixed id: noClickListener (2) goes on
     * secondaryButton and yesClickListener (1) on primaryButton.
     */
    public final IndexedClickListener noClickListener;
    public final IndexedClickListener yesClickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since dirtyFlags starts at -1 and
            // invalidateAll leaves 4.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public Mu911SampleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: the root ConstraintLayout at 0, then the primary and secondary
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once and handed on to the super constructor.
    private Mu911SampleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] rawValues) {
        super(bindingComponent, root, (MaterialButton) rawValues[1], (MaterialButton) rawValues[2]);
        this.primaryButton.setTag((Object) null);
        ((ConstraintLayout) rawValues[0]).setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 tell the two buttons apart in onItemClick.
        this.yesClickListener = new IndexedClickListener(this, 1);
        this.noClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setActionModel(LandingStateViewModel landingStateViewModel) {
        this.mActionModel = landingStateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 30 is the id setVariable routes here; the rebind then re-registers velveNia from the new
        // model.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, velveNia, is registered; field id 0 is what a LiveData change reports, and
        // it sets bit 1.
        if (i != 0) {
            return false;
        }
        MutableLiveData observed = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside every mask in executeBindings, so every value is applied on the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LandingStateViewModel model = this.mActionModel;
        long modelDirty = dirtyFlags & 7L;
        int primaryVisibility = 0;
        int secondaryVisibility;
        if (modelDirty != 0L) {
            LiveData velveNia;
            if (model != null) {
                velveNia = model.velveNia;
            } else {
                velveNia = null;
            }
            updateLiveDataRegistration(0, velveNia);
            // A null model or a null value unboxes to false, so the primary button shows and the
            // secondary stays gone.
            boolean done = ViewDataBinding.safeUnbox(velveNia != null ? (Boolean) velveNia.getValue() : null);
            if (modelDirty != 0L) {
                if (done) {
                    dirtyFlags = dirtyFlags | 0x10L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }
            // Example: done true gives primary 8 (GONE) and secondary 0 (VISIBLE); done false
            // gives primary 0 and secondary 8.
            secondaryVisibility = done ? 0 : 8;
            if (done) {
                primaryVisibility = 8;
            }
        } else {
            // Reached only with no model bits set, where the visibility block below is skipped.
            secondaryVisibility = 0;
        }
        if ((4L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.yesClickListener);
            this.secondaryButton.setOnClickListener(this.noClickListener);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.primaryButton.setVisibility(primaryVisibility);
            this.secondaryButton.setVisibility(secondaryVisibility);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        LandingStateViewModel landingStateViewModel;
        // A null mActionModel makes either click a no-op, and ids other than 1 and 2 are ignored.
        if (i == 1) {
            LandingStateViewModel landingStateViewModel2 = this.mActionModel;
            if (landingStateViewModel2 != null) {
                MessageId messageId = MessageIds.toMessageId(new ErrorInfo("AC001", 400, "10000101"));
                // postValue delivers on the main thread later, so the dialog event and the
                // velveNia change reach observers after this click handler returns.
                landingStateViewModel2.dialogEvent.postValue(new Dialog.DialogData("dailog_id", messageId, Dialog.TAG.ERROR_DIALOG));
                // Once velveNia is true, the next pass hides the primary button and shows the
                // secondary one.
                landingStateViewModel2.velveNia.postValue(Boolean.TRUE);
            }
        } else if (i == 2 && (landingStateViewModel = this.mActionModel) != null) {
            NavigationEventsKt.dispatchAction(R.id.action_mu911_to_mu912, landingStateViewModel.navigateEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setActionModel((LandingStateViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
