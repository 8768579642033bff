/*
 * Binds one list row from three variables: the label text, a selected flag and a BrandResources
 * theme. The label text goes to titleLabel, the selected flag sets iconImage's visibility, and the
 * theme colors the label, the divider background and the icon tint. Each setter stores its value,
 * raises one bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and writes only the views whose bits are set. The constructor ends in
 * invalidateAll, so the first pass writes every view.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

public final class ItemLabelBinding extends DiagnosisItemBinding {
    public final AppCompatTextView titleLabel;
    // Bits 0-2: label, mSelected, theme; bit 3: full rebind.
    public long dirtyFlags = -1L;

    /**
     * Maps the four tagged views of root into an array; the array index of each view decides which
     * field it becomes.
     */
    public ItemLabelBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemLabelBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (View) bindings[3]);
        this.titleLabel = (AppCompatTextView) bindings[1];
        // The layout tags are cleared once the views are mapped; only the root keeps a tag,
        // pointing back to this binding.
        this.titleLabel.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 starting value with the single full-rebind bit 8 and schedules the first
        // pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String mLabel;
        boolean mSelected;
        BrandResources theme;
        int iconVisibility;

        int textPrimaryColor;
        int iconTintColor;
        int primaryColor;

        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        mLabel = this.mLabel;
        mSelected = this.mSelected;
        theme = this.mDiagnosisData;

        iconVisibility = 0;
        textPrimaryColor = 0;
        iconTintColor = 0;
        primaryColor = 0;
        // 10 = 8 + 2: selection or full rebind. 4 is View.INVISIBLE, so a row that is not mSelected
        // keeps the icon's space and text alignment.
        if ((dirty & 10L) != 0L) {
            if ((dirty & 10L) != 0L) {
                if (mSelected) dirty |= 32L;
                else dirty |= 16L;
            }

            iconVisibility = mSelected ? 0 : 4;
        }
        // 12 = 8 + 4: theme change or full rebind. With a null theme the three colors stay 0 and
        // are still written below.
        if ((dirty & 12L) != 0L & theme != null) {
            textPrimaryColor = theme.getTextPrimaryColor();
            iconTintColor = theme.getStrokePrimaryColor();
            primaryColor = theme.getPrimaryColor();
        }

        // 9 = 8 + 1: a label-only change, for example dirty 1 after setLabel, updates just the
        // text and skips the colors and icon.
        if ((dirty & 9L) != 0L) TextViewBindingAdapter.setText(this.titleLabel, mLabel);

        if ((dirty & 12L) != 0L) {
            this.titleLabel.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(iconTintColor, this.dividerView);
            // The icon tint needs API 21 or later; on older builds only the label color and
            // divider are themed.
            if (ViewDataBinding.getBuildSdkInt() >= 21) this.iconImage.setImageTintList(ColorStateList.valueOf(primaryColor));
        }

        if ((dirty & 10L) != 0L) this.iconImage.setVisibility(iconVisibility);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit 8, still waits for
            // executeBindings.
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void setLabel(String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 15 is the BR id that setVariable routes to this setter; the rebind request lets a later
        // executeBindings apply bit 1.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setDiagnosisData(BrandResources theme) {
        this.mDiagnosisData = theme;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object changedObject, int index) {

        // This binding registers no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setLabel((String) variable);
                break;
            case 25:
                // A null value fails on unboxing, and a value of another type fails on the cast.
                setSelected(((Boolean) variable).booleanValue());
                break;
            case 19:
                setDiagnosisData((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
