/*
 * Drives the second sample screen from a VelveNiaViewModel. executeBindings observes the model's
 * velveNia LiveData and picks which of the two buttons is visible, and clicks come back through
 * two IndexedClickListeners to onItemClick. Setters and the LiveData callback mark bits in
 * dirtyFlags under the object's lock and request a rebind, and executeBindings takes and clears
 * them. A click on the first button posts values into the model. When velveNia's new value reaches
 * the observer, onFieldChange marks bit 1 and the next pass swaps the buttons.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import app.sample.args.VelveNiaViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Two buttons. The first puts a login URI into the model and marks velveNia true; the second
 * dispatches a navigation action. The velveNia value decides which button shows.
 */
public final class Mu902SampleFragmentBindingImpl extends Mu902SampleFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Id 2; attached to secondButton and routed to onClick2.
     */
    public final IndexedClickListener navigateListener;

    /**
     * Id 1; attached to firstButton and routed to onClick1.
     */
    public final IndexedClickListener loginListener;


    /**
     * Dirty bits: 1 means velveNia emitted, 2 means mItemViewModel was replaced and 4 means a
     * full rebind. Mask 0x7 covers visibility, and bit 4 alone attaches the listeners.
     */
    public long dirtyFlags;

    public Mu902SampleFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills three slots: 0 the layout root, 1 the first button and 2 the second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private Mu902SampleFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2]
        );

        // Set to all bits first; invalidateAll below then replaces this with 4, so the first pass
        // is a full one.
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.navigateListener = new IndexedClickListener(this, 2);
        this.loginListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    
    /**
     * Does nothing without a model; otherwise it dispatches the action to mu903 through
     * navigateEvent.
     */
    private void onClick2(final View $v) {
        final VelveNiaViewModel mItemViewModel = this.mItemViewModel;
        final boolean mItemViewModelPresent = mItemViewModel != null;
        if (mItemViewModelPresent) {
            NavigationEventsKt.dispatchAction(R.id.action_mu902_to_mu903, mItemViewModel.navigateEvent);
        }
    }
    /**
     * Ignored when no model is set.
     */
    private void onClick1(final View $v) {
        final VelveNiaViewModel mItemViewModel = this.mItemViewModel;
        final boolean mItemViewModelPresent = mItemViewModel != null;
        if (mItemViewModelPresent) {
            // builds the login authorization request and hands it to the view model
            final Uri uri = Uri.parse("https://stg.id.example/api/connect/v1/").buildUpon().appendPath("authz")
                    .appendQueryParameter("response_type", "code").appendQueryParameter("client_id", "aaa")
                    .appendQueryParameter("redirect_uri", "bbb").appendQueryParameter("scope", "ccc")
                    .appendQueryParameter("nonce", "ddd").appendQueryParameter("state", "eee")
                    .appendQueryParameter("code_challenge_method", "S256")
                    .appendQueryParameter("code_challenge", "fff").appendQueryParameter("prompt", "login").build();
            // postValue hands the URI to the main thread instead of setting it at once; it is
            // posted before the flag.
            mItemViewModel.pendingUri.postValue(uri);
            // velveNia is the LiveData observed in executeBindings; a true value there hides
            // the first button and shows the second.
            mItemViewModel.velveNia.postValue(Boolean.TRUE);
        }
    }
    
    @Override
    public final void onItemClick(final int source, final View $v) {
        final int argNum = source;
        // Ids other than 1 and 2 fall through and do nothing.
        switch(argNum){
            case 2: {
                this.onClick2($v);
                break;
            }
            case 1: {
                this.onClick1($v);
                break;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and zeroed under the lock, so a change that arrives during this pass leaves
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final VelveNiaViewModel mItemViewModel = this.mItemViewModel;
        int firstButtonVisibility = 0;
        int secondButtonVisibility = 0;
        if ((dirtyFlags & 0x7) != 0) {
            LiveData mItemViewModelVelveNia = null;
            if(mItemViewModel != null){
                // read mItemViewModel.velveNia
                mItemViewModelVelveNia = mItemViewModel.velveNia;
            }
            // Observes velveNia under local id 0, which onFieldChange switches on; a null
            // LiveData drops any earlier observer.
            this.updateLiveDataRegistration(0, mItemViewModelVelveNia);
            // safeUnbox maps a null LiveData or a null value to false.
            final boolean velveNia = ViewDataBinding.safeUnbox(
                    mItemViewModelVelveNia != null ? (Boolean) mItemViewModelVelveNia.getValue() : null);
            if ((dirtyFlags & 0x7) != 0) {
                if (velveNia) {
                    dirtyFlags = dirtyFlags | 0x10L | 64L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8L | 32L;
                }
            }
            // once the action is done, the login button gives way to the second button
            secondButtonVisibility = velveNia ? 0 : 8;
            if (velveNia) {
                firstButtonVisibility = 8;
            }
        }
        // Listeners are attached only on the full pass, not on each model or value change.
        if ((dirtyFlags & 0x4) != 0) {
            this.firstButton.setOnClickListener(this.loginListener);
            this.secondButton.setOnClickListener(this.navigateListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.firstButton.setVisibility(firstButtonVisibility);
            this.secondButton.setVisibility(secondButtonVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first pass, and after every setter call or
            // LiveData change.
            if(this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void setItemViewModel(final VelveNiaViewModel itemModel) {
        // Bit 2 makes the next pass move the velveNia registration from the old model to this one.
        this.mItemViewModel = itemModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, the velveNia LiveData.
                return onChangeItemViewModelJavaMessageFormatObjectNullableBoolean((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; it sets bit 1, and returning true makes the framework request a
     * rebind.
     */
    private boolean onChangeItemViewModelJavaMessageFormatObjectNullableBoolean(final MutableLiveData itemViewModelVelveNia, final int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 4, which is inside mask 0x7, so the full pass redoes
                // both the listeners and the visibility.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setItemViewModel((VelveNiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
