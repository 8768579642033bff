/*
 * Keeps one title text in step with a string LiveData on a StatusViewModel. setModel and the
 * LiveData callback OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the mask in one locked step, re-registers the LiveData and
 * writes its current value. The constructor's closing invalidateAll makes the first pass run even
 * with no model set, which hands null text to the title.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.co.melneren.mytoyotaplus.R;
import viewmodel.state.StatusViewModel;

/**
 * Binding of layout mu922_b_sample_fragment (the biometric sample's result screen): the title text
 * shows the model's messageLiveData, which the fragment sets after a successful authentication.
 * Bits: 0x1 messageLiveData changed, 0x2 model set, 0x4 full rebind.
 */
public final class Mu922BSampleFragmentBinding extends TextItemBinding {

    /**
     * Starting at -1, with every bit set, keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public Mu922BSampleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: slot 0 is the outer view and slot 1 is the title handed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private Mu922BSampleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 falls inside the 0x7 mask, so one pass recomputes
            // everything.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            setModel((StatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(StatusViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers messageLiveData, and a LiveData change arrives
        // with fieldId 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that lands mid-pass sets a fresh bit
            // and another pass follows, so the change is not lost.
            mDirtyFlags = 0;
        }
        StatusViewModel model = this.mModel;
        String message = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> messageLiveData = model != null ? model.messageLiveData : null;
            // Observed through slot 0 while the lifecycle owner is active.
            updateLiveDataRegistration(0, messageLiveData);
            if (messageLiveData != null) {
                message = messageLiveData.getValue();
            }
            TextViewBindingAdapter.setText(this.titleText, message);
        }
    }
}
