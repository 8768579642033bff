/*
 * Applies brand colours to the completion screen's root, badge icon, label and action button. Both
 * setters record a value, mark a bit and schedule a rebind. executeBindings repaints all five
 * colour targets together whenever the palette bit or the full-rebind bit is set. With no palette,
 * every colour int falls back to 0 and every ColorStateList to null.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.databinding.Mu7512RemoteStopRequestCompletion18phvFragmentBinding;
import app.remote.stop.RemoteStopRequestCompletionViewModel;

/**
 * Implementation of the 18phv stop-request completion binding. Like Mu7512RemoteStopRequestCompletionFragmentBindingImpl (the other
 * form) it colours the screen from the brand: button tint and text, icon tint, label colour and the
 * white background. The button's action of the other form (navigating to its loading screen) has no
 * 18phv counterpart in the code, so no click is bound here. Bits: 0x1 pageModel, 0x2 colorPalette,
 * 0x4 full rebind.
 */
public final class RemoteStopRequest18PhvBinding extends Mu7512RemoteStopRequestCompletion18phvFragmentBinding {

    /**
     * Slot 0, the root layout, is kept in a field because the background colour is applied to it.
     */
    public final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RemoteStopRequest18PhvBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0, the badge icon at 1, the label at 2 and the button
        // at 3. The superclass constructor takes them in the order button, icon, label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RemoteStopRequest18PhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Nothing is observed, so onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.label.setTag(null);
        this.actionButton.setTag(null);
        // Tagging the root with this object lets the data-binding library find this binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPageModel(RemoteStopRequestCompletionViewModel pageModel) {
        this.mPageModel = pageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setColorPalette(BrandResources colorPalette) {
        this.mColorPalette = colorPalette;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 30 carries the page model and id 19 the brand palette. Any other id returns false,
        // meaning this layout has no such variable.
        switch (variableId) {
            case 30:
                setPageModel((RemoteStopRequestCompletionViewModel) variable);
                return true;
            case 19:
                setColorPalette((BrandResources) variable);
                return true;
            default:
                return false;
        }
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
        // The palette is read only after the flags are taken and cleared, so a palette set during
        // this pass marks a new bit and gets another pass.
        BrandResources brand = this.mColorPalette;
        // 0x6 is the palette bit 0x2 plus the full-rebind bit 0x4. For example, calling
        // setColorPalette once the constructor has run leaves the flags at 0x2, so this block
        // repaints everything.
        if ((dirtyFlags & 0x6L) != 0) {
            int textPrimaryColor = 0;
            int fillWhiteColor = 0;
            int primaryColor = 0;
            ColorStateList buttonBackgroundColors = null;
            ColorStateList buttonTextColors = null;
            if (brand != null) {
                textPrimaryColor = brand.getTextPrimaryColor();
                fillWhiteColor = brand.getFillWhiteColor();
                primaryColor = brand.getPrimaryColor();
                buttonBackgroundColors = brand.getPrimaryButtonBackgroundColors();
                buttonTextColors = brand.getPrimaryButtonTextColors();
            }
            this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            // With no palette this wraps 0, which gives a tint that is fully transparent in every
            // state rather than no tint at all.
            this.badgeIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
            this.actionButton.setTextColor(buttonTextColors);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.rootLayout);
            // With no palette the label colour is 0, so the text is fully transparent.
            this.label.setTextColor(textPrimaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has taken and cleared the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone, which the 0x6 mask covers,
            // so the next pass repaints every colour.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
