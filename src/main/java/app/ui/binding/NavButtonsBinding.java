/*
 * Binds two MaterialButtons to a VelveNiaViewModel held in mState. A LiveData boolean on the model
 * decides which button is visible, and clicks arrive through two IndexedClickListener instances
 * that call onItemClick with positions 1 and 2. Setters and LiveData callbacks only set dirty bits
 * under a lock and request a rebind; executeBindings later reads and clears those bits and updates
 * just the parts they mark.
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.sample3.VelveNiaViewModel;
import app.sample3.CallApiAndSaveDatabaseCoroutineKt;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two buttons that swap on the state's velveNia flag. The positive one launches
 * CallApiAndSaveDatabaseCoroutine while the flag is false, and the negative one navigates once it
 * is true.
 */
public final class NavButtonsBinding extends MU906SampleFragmentBinding implements IndexedClickListener.ClickHandler {

    public final IndexedClickListener clickListener1;
    public final IndexedClickListener clickListener2;
    /**
     * Dirty bits: 1 = velveNia LiveData changed, 2 = state set, 4 = full rebind. Mask 7
     * covers all three.
     */
    public long dirtyFlags = -1L;

    @Override
    public void onItemClick(int position, View view) {
        VelveNiaViewModel viewModel;

        // Position 1 comes from the positive button; position 2 navigates along
        // action_mu906_to_mu907 through the model's navigateEvent, and any other position does
        // nothing.
        if (position != 1) {
            if (position == 2) {
                BaseViewModel baseViewModel = mState;
                if (baseViewModel != null) {
                    NavigationEventsKt.dispatchAction(
                            R.id.action_mu906_to_mu907,
                            baseViewModel.navigateEvent
                    );
                }
            }
            return;
        }

        viewModel = mState;
        if (viewModel != null) {
            // The call runs in the model's viewModelScope on the IO dispatcher, so it is off the
            // main thread and is cancelled along with that scope.
            BuildersKt.launch(
                    UiHelper.getViewModelScope(viewModel),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> CallApiAndSaveDatabaseCoroutineKt.callApiAndSaveDatabase(viewModel, continuation));
        }
    }

    public NavButtonsBinding(DataBindingComponent component, View view) {
        // mapBindings collects the three tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the positive button and 2 the negative button.
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                3,
                null,
                null
        ));
    }

    private NavButtonsBinding(DataBindingComponent component, View view, Object[] os) {

        super(
                component,
                view,
                (MaterialButton) os[1],
                (MaterialButton) os[2]
        );

        mPositiveButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        mNegativeButton.setTag(null);

        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding find the binding
        // from its root view.
        view.setTag(R.id.dataBinding, this);

        clickListener1 = new IndexedClickListener(this, 1);
        clickListener2 = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int positiveVisibility;
        int negativeVisibility;
        long flags;

        // Copying and clearing the flags under the lock means any change flagged while binding
        // runs lands in a fresh set and triggers its own pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        VelveNiaViewModel state = mState;

        if ((flags & 7L) != 0L) {
            LiveData<Boolean> velveNiaLiveData =
                    state != null ? state.velveNia : null;

            // Re-registering on every pass moves the observer to the new model's LiveData when the
            // state is replaced, and drops it when the state is null.
            updateLiveDataRegistration(0, velveNiaLiveData);

            Boolean velveNia = null;
            if (velveNiaLiveData != null) {
                velveNia = velveNiaLiveData.getValue();
            }

            // A null state, LiveData or value unboxes to false, so the positive button shows by
            // default.
            boolean isVelveNia = ViewDataBinding.safeUnbox(velveNia);

            if ((flags & 7L) != 0L) {
                if (isVelveNia) {
                    flags |= 16L;
                    flags |= 64L;
                } else {
                    flags |= 8L;
                    flags |= 32L;
                }
            }

            // Example: flags 1 after the LiveData turns true gives positive GONE and negative
            // VISIBLE; bit 4 is clear, so the listeners are not set again.
            positiveVisibility = isVelveNia ? View.GONE : View.VISIBLE;
            negativeVisibility = isVelveNia ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never written to the views, because visibility is applied only under
            // the same mask 7.
            positiveVisibility = 0;
            negativeVisibility = 0;
        }

        // The listener objects never change, so they are attached only on a full rebind.
        if ((flags & 4L) != 0L) {
            mPositiveButton.setOnClickListener(clickListener1);
            mNegativeButton.setOnClickListener(clickListener2);
        }

        if ((flags & 7L) != 0L) {
            mPositiveButton.setVisibility(positiveVisibility);
            mNegativeButton.setVisibility(negativeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setState(VelveNiaViewModel state) {
        mState = state;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the velveNia LiveData registered in executeBindings; any other id is
        // left unhandled.
        if (localFieldId != 0) {
            return false;
        }

        MutableLiveData observer =
                (MutableLiveData) object;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Returning true makes ViewDataBinding request a rebind, which then refreshes the button
        // visibility.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit, which
            // every mask-7 check and the listener check include.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setState((VelveNiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
