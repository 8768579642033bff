/*
 * Drives two MaterialButtons, in slots 1 and 2, from an ActionViewModel set through bindViewModel
 * or through setVariable with BR id 30. executeBindings observes the view model's velveNia
 * LiveData as local field 0. When velveNia changes, onFieldChange marks bit 1 and the binding
 * reruns to swap which button is visible. Clicks arrive through two IndexedClickListeners. Source
 * 1 posts a fixed string to pendingValue and sets velveNia true, which swaps the buttons through
 * that observer. Source 2 passes the mu912-to-mu913 action id and navigateEvent to dispatchAction.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.action2.ActionViewModel;
import app.base2.BaseViewModel;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-button dialog. Button 1 is shown until velveNia turns true, then button 2 takes its
 * place.
 */
public final class MessageDialogBinding extends Mu912SampleFragmentBinding implements IndexedClickListener.ClickHandler
{

    /**
     * Bits: 1 velveNia value change, 2 view model, 4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root)
    {
        // No id map is passed, so the three slots come only from views the layout marks for
        // binding. The constructor clears each of their tags once they are read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);

        mboundView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in onItemClick.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0)
    {
        boolean viewModel = false;

        switch(sourceId)
        {
            case 1:
            {
                // Reading mViewModel into a local once keeps the null check and both posts on the
                // same object, even if bindViewModel replaces the view model meanwhile.
                ActionViewModel actionViewModel = mViewModel;
                viewModel = (actionViewModel) != (null);
                if (viewModel) {

                    actionViewModel.pendingValue.postValue("メッセージ");
                    // postValue delivers later on the main thread, so the button swap happens on a
                    // later rebind, not within this click.
                    actionViewModel.velveNia.postValue(Boolean.TRUE);
                }
                break;
            }
                
            case 2:
            {
                BaseViewModel baseViewModel2 = mViewModel;
                viewModel = (baseViewModel2) != (null);
                if (viewModel) {

                    BaseViewModel baseViewModel3 = baseViewModel2;
                    NavigationEventsKt.dispatchAction(R.id.action_mu912_to_mu913, baseViewModel3.navigateEvent);
                }
                break;
            }
                
        }
    }

    @Override
    public void bindViewModel(ActionViewModel ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Reports BR id 30, the id setVariable routes to this setter, so listeners on that
        // property learn of the new view model.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the velveNia registration made in executeBindings.
                return onChangeViewModelVelveNia((MutableLiveData) object, fieldId);
            default:
        return false;
        }
    }

    private boolean onChangeViewModelVelveNia(MutableLiveData velveNia, int bindingFlag)
    {
        // Only fieldId 0, the whole-value change reported for the LiveData, marks bit 1 and
        // returns true to ask for a rebind. Any other id is ignored.
        if (bindingFlag == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = mViewModel;
        int viewModelVelveNiaBooleanViewVISIBLEViewGONE = 0;
        int viewModelVelveNiaBooleanViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers all three bits, so a velveNia change, a new view model and a full rebind
        // each recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveData loadViewModelVelveNia = (viewModel != null) ? viewModel.velveNia : null;
            // Registration runs on every pass, so swapping the view model moves the observer to
            // the new velveNia. Passing null removes it.
            updateLiveDataRegistration(0, loadViewModelVelveNia);
            // safeUnbox turns a null view model, a null LiveData or an unset value into false. For
            // example, a null value gives false, so mboundView1 gets VISIBLE and mboundView2 gets
            // GONE.
            boolean booleanLiveDataObserverBinding = ViewDataBinding.safeUnbox((loadViewModelVelveNia != null) ? (Boolean) loadViewModelVelveNia.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (booleanLiveDataObserverBinding) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            viewModelVelveNiaBooleanViewVISIBLEViewGONE = (booleanLiveDataObserverBinding) ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelVelveNiaBooleanViewGONEViewVISIBLE = (booleanLiveDataObserverBinding) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on the full rebind, bit 4, and stay on the buttons through
        // later passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelVelveNiaBooleanViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelVelveNiaBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                bindViewModel((ActionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
