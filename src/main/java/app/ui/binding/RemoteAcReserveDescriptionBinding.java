/*
 * Puts one LiveData string from the description model into a text view and attaches the parent's
 * click listener to the card root. Setting the item, or a change to that LiveData, marks bits that
 * make executeBindings read the text again and register it again. Setting the click listener makes
 * executeBindings attach the listener again. The observer at local field 0 reports back through
 * onFieldChange, which marks 0x10 and returns true so that another pass is scheduled.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * The description card of the reservation screen (included by BraviBexReserveBinding): the parent hands it
 * the brand, the description model and the read-next click (ClickRouter); the click is set on the card.
 * Bits: 0x1 user, 0x2 item, 0x4 clickListener, 0x8 full rebind, 0x10 the description text.
 */
public class RemoteAcReserveDescriptionBinding extends AccountDetailBinding {

    private long mDirtyFlags = -1L;

    public RemoteAcReserveDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0 and the gradient_view text at 1. The text view lands
        // in slot 1 through sViewsWithIds, because it is found by its id rather than by a binding
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gradient_view, 1);
    }

    private RemoteAcReserveDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and it matches the single LiveData registered at
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 19:
                setUser((BrandResources) variable);
                return true;
            case 6:
                setItem((AirConditionerDescriptionModel) variable);
                return true;
            case 12:
                setClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setUser(BrandResources user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setItem(AirConditionerDescriptionModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so a change report for any other id is
        // rejected with false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8. For example, after
        // setClickListener alone the flags are 0x4, so only this block runs and the text is left
        // as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            getRoot().setOnClickListener(this.mClickListener);
        }
        // The card's text is the description model's main text (description6), followed as it changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no item this is null. Registering null drops any LiveData observed before, and
            // the text view is then cleared.
            androidx.lifecycle.LiveData<String> text = mItem != null ? mItem.description6 : null;
            updateLiveDataRegistration(0, text);
            gradientView.setText(text != null ? text.getValue() : null);
        }
    }
}
