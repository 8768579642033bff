/*
 * Wires three MaterialButtons to a VelveNiaViewModel. Each button gets an IndexedClickListener
 * that calls back into onItemClick with its index. The first two buttons set velveNiaState to
 * true, and the third dispatches a navigation action. The binding observes velveNiaState as
 * LiveData, so that change marks dirtyFlags, and the next executeBindings pass recomputes which
 * buttons are visible. setModel, setVariable with id 30 and invalidateAll all write the same
 * dirtyFlags word, which executeBindings reads and clears under the object lock.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.action.VelveNiaViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;

/**
 * Binding with three buttons. The first two are shown until velveNiaState becomes true; after
 * that, only the third is shown.
 */
public final class ReservationButtonsBinding extends Mu908SampleFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Dirty bits: 0x1 velveNiaState changed, 0x2 mModel set, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;
    public final IndexedClickListener backClickListener;
    public final IndexedClickListener firstButtonListener;
    public final IndexedClickListener thirdButtonListener;

    public ReservationButtonsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Maps four views: index 0 is the root ConstraintLayout, and indices 1 to 3 are the three
        // buttons passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReservationButtonsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objects
    ) {
        super(bindingComponent,
                root,
                (MaterialButton) objects[1],
                (MaterialButton) objects[2],
                (MaterialButton) objects[3]
        );

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.thirdButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The index given to each listener selects the case in onItemClick. The listeners are
        // created before invalidateAll, so the full-rebind pass that attaches them never sees null
        // fields.
        backClickListener = new IndexedClickListener(this, 2);
        firstButtonListener = new IndexedClickListener(this, 1);
        thirdButtonListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the velveNiaState LiveData registered by
                // updateLiveDataRegistration in executeBindings.
                return onChangeVelveNiaState((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVelveNiaState(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true reports the binding as dirty so that the
        // data binding runtime schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(final VelveNiaViewModel mModel) {
        this.mModel = mModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 30 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set while this pass runs start another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VelveNiaViewModel mModel = this.mModel;

        boolean velveNiaState = false;
        int visibilityFirstAndSecond = 0;
        int viewDataBindingVisibilityThird = 0;

        final boolean hasDirtyFlags = (dirtyFlags & 0x7L) != 0;
        if (hasDirtyFlags) {
            final LiveData<Boolean> velveNiaStateData = mModel != null ? mModel.velveNiaState : null;
            // Moves the observer at local id 0 onto the current mModel's LiveData, or drops it
            // when mModel is null. Replacing the model therefore stops watching the old state.
            updateLiveDataRegistration(0, velveNiaStateData);
            // A null mModel or a null value counts as false, so the first two buttons show by
            // default.
            velveNiaState = ViewDataBinding.safeUnbox(velveNiaStateData != null ? velveNiaStateData.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (velveNiaState) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. With velveNiaState true, buttons
            // one and two get 8 and the third gets 0.
            if (velveNiaState) {
                viewDataBindingVisibilityThird = 0;
            } else {
                viewDataBindingVisibilityThird = 8;
            }
            if (velveNiaState) {
                visibilityFirstAndSecond = 8;
            } else {
                visibilityFirstAndSecond = 0;
            }
        }
        // Only a full rebind (0x4) attaches listeners. setModel sets just 0x2, so flags of 0x2
        // recompute visibility in the next block but leave the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(firstButtonListener);
            this.secondButton.setOnClickListener(backClickListener);
            this.thirdButton.setOnClickListener(thirdButtonListener);
        }
        // Any of the three low bits reapplies visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.firstButton.setVisibility(visibilityFirstAndSecond);
            this.secondButton.setVisibility(visibilityFirstAndSecond);
            this.thirdButton.setVisibility(viewDataBindingVisibilityThird);
        }
    }

    @Override
    public void onItemClick(final int id, final View view) {
        boolean velveNiaState = false;
        VelveNiaViewModel velveNiaViewModel = null;
        switch (id) {
            case 1: {
                velveNiaViewModel = this.mModel;
                // Every case ignores the click while mModel is null.
                velveNiaState = velveNiaViewModel != null;
                if (velveNiaState) {
                    AppLogger.INSTANCE.log("tap button 01");
                    // Setting the value notifies the observer at local id 0. The resulting rebind
                    // hides buttons one and two and shows the third.
                    velveNiaViewModel.velveNiaState.setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                velveNiaViewModel = this.mModel;
                velveNiaState = velveNiaViewModel != null;
                if (velveNiaState) {
                    AppLogger.INSTANCE.log("tap button 02");
                    velveNiaViewModel.velveNiaState.setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                velveNiaViewModel = this.mModel;
                velveNiaState = velveNiaViewModel != null;
                if (velveNiaState) {
                    // Sends the navigation action through the mModel's navigateEvent.
                    NavigationEventsKt.dispatchAction(R.id.action_mu908_to_mu909, velveNiaViewModel.navigateEvent);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // variableSet stays true only for id 30; any other id returns false and changes nothing.
        switch (variableId) {
            case 30:
                setModel((VelveNiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
