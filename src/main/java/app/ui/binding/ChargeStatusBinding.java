/*
 * Binds a label, an enabled flag and a style source onto a row's title, icon and divider. Each
 * setter stores its value, sets its pendingFlags bit, notifies its BR id and requests a rebind.
 * executeBindings later takes and clears the flags and updates only the views whose inputs
 * changed. invalidateAll in the constructor replaces the all-ones start value with the full-rebind
 * bit, so the first pass writes every view.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds a labelled row with an icon and a divider. Bits in pendingFlags: 0x1 mEnabled, 0x2 mStyles,
 * 0x4 mLabel, 0x8 full rebind.
 */
public final class ChargeStatusBinding extends ToggleBinding {
    public long pendingFlags;
    public final AppCompatTextView titleText;

    public ChargeStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four views: the root layout at index 0, the title at 1, the icon at 2
        // and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChargeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[0]);
        this.pendingFlags = -1;
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        boolean mEnabled = this.mEnabled;
        BrandResources themeData = this.mStyles;
        String mLabel = this.mLabel;
        int primaryColor = 0;
        int iconCode = 0;
        int textCode = 0;
        int dividerVisibility = 0;

        // 0x9 means mEnabled changed or a full rebind. Its visibility lands on the icon: true
        // gives 0 (VISIBLE), false gives 0x4 (INVISIBLE), so a disabled row still keeps the icon's
        // space.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= mEnabled ? 0x20L : 0x10L;
            }
            dividerVisibility = mEnabled ? 0 : 0x4;
        }

        // The text primary color goes to the title, the stroke primary color to the divider
        // background and the primary color to the icon tint. When mStyles is null all three stay 0
        // and are still applied.
        if ((dirtyFlags & 0xaL) != 0 && themeData != null) {
            primaryColor = themeData.getTextPrimaryColor();
            iconCode = themeData.getStrokePrimaryColor();
            textCode = themeData.getPrimaryColor();
        }

        // 0xc means the label changed or a full rebind, so a style-only change leaves the text
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mLabel);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setTextColor(primaryColor);
            BackgroundColorBinder.applyBackgroundColor(iconCode, this.divider);
            // Image tint lists exist only from API 21, so below that the icon keeps its own
            // colours.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.icon.setImageTintList(ColorStateList.valueOf(textCode));
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void setStyles(BrandResources data) {
        this.mStyles = data;
        // The bit is set under the same lock executeBindings uses, and before the rebind is
        // requested, so the pass it schedules sees it.
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // No observable field is registered here, so nothing outside the setters marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyles((BrandResources) variable);
                break;
            case 36:
                setLabel((String) variable);
                break;
            case 25:
                // Unboxing means a null value for id 25 throws instead of being stored.
                setEnabled(((Boolean) variable).booleanValue());
                break;
            // Any other id leaves all state untouched and reports false.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
