/*
 * Drives a pair of buttons from the item model. Each click is routed by a numeric id either to a
 * coroutine that saves to the database or to a navigation action, and the velveNia LiveData
 * decides which button is visible. Setters, the LiveData observer and invalidateAll only set dirty
 * bits and request a rebind; executeBindings takes and clears those bits under the binding's lock.
 * Visibility is recomputed whenever the model or its LiveData changes, but the click listeners are
 * attached only on a full invalidation.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;
import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.sample2.SampleViewModel;
import app.sample2.SaveDatabaseCoroutine;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two buttons. The first launches SaveDatabaseCoroutine and the second dispatches a navigation.
 * Their visibility follows the item model's velveNia LiveData.
 */
public final class ChoiceButtonsBinding extends DualButtonBinding implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 1 = velveNia changed, 2 = item model set, 4 = everything invalid. The value starts at
     * -1 until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;
    public final IndexedClickListener secondClickListener;
    public final IndexedClickListener firstClickListener;

    public ChoiceButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChoiceButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (MaterialButton) objects[1],
                (MaterialButton) objects[2]);

        firstButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Each listener carries the id that onItemClick switches on: 2 for the second button and 1
        // for the first.
        secondClickListener = new IndexedClickListener(this, 2);
        firstClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View itemView) {
        // In both cases a click made before an item model is bound does nothing.
        switch (viewId) {
            case 1: {
                SampleViewModel viewModel = mItemModel;
                if (viewModel != null) {
                    // The save runs in the model's viewModelScope on the IO dispatcher, so it is
                    // tied to the model's lifetime and kept off the main thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new SaveDatabaseCoroutine(viewModel, null));
                }
            }
            // Returning here keeps case 1 from falling through into the navigation of case 2.
            return;
            case 2: {
                BaseViewModel viewModel = mItemModel;
                if (viewModel != null) {
                    // Sends the action id R.id.action_mu905_to_mu906 through the model's
                    // navigateEvent.
                    NavigationEventsKt.dispatchAction(R.id.action_mu905_to_mu906, viewModel.navigateEvent);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int firstButtonVisibility = 0;
        int secondButtonVisibility = 0;

        SampleViewModel viewModel = mItemModel;
        // 7 = 1 | 2 | 4: the velveNia LiveData changed, the item model changed, or everything
        // is invalid.
        long bindingFlag7 = dirtyFlags & 0x7L;
        if (bindingFlag7 != 0) {

            LiveData<Boolean> velveNia = null;
            Boolean atVelveNia = null;
            if (viewModel != null) {
                velveNia = viewModel.velveNia;
            }

            // Runs even when velveNia is null, so an observer left on a previous model's
            // LiveData is dropped.
            updateLiveDataRegistration(0, velveNia);
            if (velveNia != null) {
                atVelveNia = velveNia.getValue();
            }

            // safeUnbox turns a missing model, a missing LiveData or a null value into false. In
            // those cases the first button keeps its default of 0, which is VISIBLE, and the
            // second is GONE.
            boolean isVelveNia = ViewDataBinding.safeUnbox(atVelveNia);
            if (bindingFlag7 != 0) {
                dirtyFlags |= isVelveNia ? (0x10L | 0x40L) : (0x8L | 0x20L);
            }
            // Once the action is done only the second button is shown
            secondButtonVisibility = isVelveNia ? View.VISIBLE : View.GONE;
            if (isVelveNia) {
                firstButtonVisibility = View.GONE;
            }
        }

        // Listeners are attached only when bit 4 is set, which follows invalidateAll. A later
        // model change needs no reattaching, because onItemClick reads mItemModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            firstButton.setOnClickListener(firstClickListener);
            secondButton.setOnClickListener(secondClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            firstButton.setVisibility(firstButtonVisibility);
            secondButton.setVisibility(secondButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItemModel(SampleViewModel SampleViewModel) {
        this.mItemModel = SampleViewModel;
        synchronized(this) {
            // Bit 2 recomputes visibility and moves the LiveData registration to the new model; 30
            // is the BR id that setVariable maps here.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only local field 0, the velveNia LiveData, can mark bit 1.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns bit 4 alone, which lies inside mask 7 and also reattaches the listeners.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setItemModel((SampleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
