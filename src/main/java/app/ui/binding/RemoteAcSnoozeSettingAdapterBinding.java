/*
 * Fills one row of a day list. The label's colour comes from the brand, its text from the title,
 * and the row root's selected state from the enabled flag. Each setter records its value, marks
 * its own bit and asks for a rebind. executeBindings then writes only the views whose mask
 * includes a marked bit, and every mask also includes the full-rebind bit 0x8.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.databinding.Mu7509BraviBexReserveSnoozeSettingAdapterBinding;

/**
 * A weekday row of the snooze setting list: the title in the brand's primary text colour, and the row
 * view in the selected state while the day is switched on. Bits: 0x1 viewModel, 0x2 title, 0x4 enabled,
 * 0x8 full rebind.
 */
public final class RemoteAcSnoozeSettingAdapterBinding extends Mu7509BraviBexReserveSnoozeSettingAdapterBinding {

    private long mDirtyFlags = -1L;

    public RemoteAcSnoozeSettingAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RemoteAcSnoozeSettingAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Nothing here is LiveData, so onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.labelText.setTag(null);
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
                setViewModel((BrandResources) variable);
                return true;
            case 28:
                setTitle((String) variable);
                return true;
            case 25:
                // A null passed here is stored as it is and is read as unselected when the row is
                // bound.
                setEnabled((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the brand bit plus the full-rebind bit. With no brand the colour becomes 0, which
        // is fully transparent.
        if ((dirtyFlags & 0x9L) != 0) {
            BrandResources brand = this.mViewModel;
            this.labelText.setTextColor(brand != null ? brand.getTextPrimaryColor() : 0);
        }
        // For example, setTitle alone leaves the flags at 0x2. Only this block matches (0x2 &
        // 0xa), so the colour and the selected state are left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, this.mTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set leaves the
            // row unselected.
            getRoot().setSelected(ViewDataBinding.safeUnbox(this.mEnabled));
        }
    }
}
