/*
 * Binds a two-button panel to a SampleViewModel. The velveNia LiveData decides which button is
 * visible, and a click either launches a save on the view model's IO scope or dispatches a
 * navigation action. setViewModel and onFieldChange set dirty bits under the lock and request a
 * rebind. executeBindings takes and clears the bits, re-registers the LiveData in slot 0, reads
 * its value and applies visibility. Click listeners are attached on a full-rebind pass and route
 * back through onItemClick by their ids.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.listener2.IndexedClickListener;
import app.sample.SampleViewModel;
import app.sample.SavePreferenceContinuation;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binding for a two-button panel. Dirty bits: 0x1 means the velveNia LiveData changed, 0x2
 * means dialogState was replaced, and 0x4 means a full rebind.
 */
public final class Mu904SampleFragmentBindingImpl extends TwoButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * Slot index of the velveNia LiveData; it matches the 0 passed to updateLiveDataRegistration.
     */
    private static final int DATA_FLAGS = 0;

    public final IndexedClickListener positiveListener;
    public final IndexedClickListener negativeListener;
    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags;

    public Mu904SampleFragmentBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private Mu904SampleFragmentBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2]
        );
        this.dirtyFlags = -1L;

        this.positiveButton.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.negativeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The ids 2 and 1 come back as n in onItemClick, which picks the action from them.
        this.positiveListener = new IndexedClickListener(this, 2);
        this.negativeListener = new IndexedClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Id 1 launches SavePreferenceContinuation on the model's viewModelScope with
        // Dispatchers.IO, and id 2 dispatches action_mu904_to_mu905 on navigateEvent. Any other
        // id, or a null model, does nothing.
        if (n != 1) {
            if (n == 2) {
                final BaseViewModel dialogState = this.dialogState;
                if (dialogState != null ? true : false) {
                    NavigationEventsKt.dispatchAction(R.id.action_mu904_to_mu905, dialogState.navigateEvent);
                }
            }
        } else {
            final SampleViewModel dialogState2 = this.dialogState;
            if (dialogState2 != null ? true : false) {

                BuildersKt.launch(ViewModelKt.getViewModelScope(dialogState2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePreferenceContinuation(dialogState2, null));
            }
        }
    }

    @Override
    public final void executeBindings() {
        int n2 = 0;
        int visibility = 0;
        long n = 0L;
        bindVisibility:
        {

            Boolean s = null;
            synchronized (this) {
                // Snapshot and reset happen together under the lock, so bits set by another thread
                // after this point stay for the next pass.
                n = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            final SampleViewModel dialogState = this.dialogState;
            // Any of the three bits re-reads velveNia, so a new model and a new value take
            // the same path.
            if ((n & 0x7L) != 0x0L) {
                LiveData<Boolean> liveData = null;
                if (dialogState != null) {
                    liveData = dialogState.velveNia;
                }
                // Switching models moves the observer from the old LiveData to the new one; a null
                // model just drops the registration.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    s = liveData.getValue();
                }
                // A null model or a null value unboxes to false.
                final boolean velveNia = ViewDataBinding.safeUnbox(s);
                long n3 = n;
                if ((n3 & 0x7L) != 0x0L) {
                    if (velveNia) {
                        n3 = (n | 0x10L | 0x40L);
                    } else {
                        n3 = (n | 0x8L | 0x20L);
                    }
                }
                // Example: velveNia true gives positiveButton 8 (GONE) and negativeButton 0
                // (VISIBLE); false gives positiveButton 0 and negativeButton 8.
                if (velveNia) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                if (!velveNia) {
                    n2 = 8;
                }
                n = n3;
                break bindVisibility;
            }
            // With none of the three bits set both values are 0, but the visibility calls below
            // are skipped in that case.
            visibility = (n2 = 0);
        }

        if ((n & 0x4L) != 0x0L) {
            // positiveButton gets the id 1 listener, which saves the preference, and
            // negativeButton gets the id 2 listener, which navigates.
            this.positiveButton.setOnClickListener(this.negativeListener);
            this.negativeButton.setOnClickListener(this.positiveListener);
        }
        if ((n & 0x7L) != 0x0L) {
            this.positiveButton.setVisibility(visibility);
            this.negativeButton.setVisibility(n2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(final SampleViewModel dialogState) {
        this.dialogState = dialogState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 30 is the id setVariable routes to this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != DATA_FLAGS) {
            return false;
        }
        // A LiveData value change arrives with field id 0; it only sets bit 0x1, and the next pass
        // re-reads the value.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 0x4 alone passes every mask in executeBindings, so
            // listeners and visibility are both applied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((SampleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
