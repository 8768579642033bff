/*
 * Turns the three row variables into view state in a single binding pass. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the object's lock, notifies property listeners and
 * requests a rebind. executeBindings then takes the bits, clears them, and updates only the parts
 * whose own bit or the full-rebind bit is set. The constructor maps the row's two views, tags the
 * root with this binding and marks everything dirty, so the first pass applies colour, text and
 * selection even if no setter has run.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * The row shows its label in the brand's primary text colour, and the row view is in the selected
 * state when the row's value is the chosen limit. Bits: 0x1 brandResources, 0x2 label, 0x4 selected,
 * 0x8 full rebind.
 */
public class Mu7618SelectUpperLimitSettingItemBindingImpl extends Mu7618SelectUpperLimitSettingItemBinding {

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to the full-rebind
     * bit alone.
     */
    private long mDirtyFlags = -1L;

    public Mu7618SelectUpperLimitSettingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root and index 1 is the label view, which the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private Mu7618SelectUpperLimitSettingItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil find this
        // instance from the view rather than building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask in executeBindings includes 0x8, so
            // this one bit already covers all three updates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass runs, and true again after any
            // setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable; a value of the wrong type for a known id fails at the cast.
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                return true;
            case 15:
                setLabel((String) variable);
                return true;
            case 25:
                setSelected((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        // The field is written before the bit is raised, so a pass that sees the bit, after taking
        // the same lock, also reads the new value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. If a setter runs while the
        // views are being updated, it raises its bit again for the next pass, and that change is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setLabel alone the snapshot is 0x2. Then 0x2 & 0x9 is 0, so the
        // colour is left alone, while 0x2 & 0xa is 2, so only the text is set. A snapshot of 0x8
        // from invalidateAll matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            BrandResources brand = this.mBrandResources;
            // With no brand, the colour int is 0, which Android treats as fully transparent.
            this.labelText.setTextColor(brand != null ? brand.getTextPrimaryColor() : 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, this.mLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null mSelected into false, so a row whose selection was never set
            // is drawn unselected.
            getRoot().setSelected(ViewDataBinding.safeUnbox(this.mSelected));
        }
    }
}
