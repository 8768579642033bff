/*
 * Applies colors and an icon from BrandResources to a button, three texts and the root, and turns
 * a click on actionButton into TRUE posted on the view model's brandState. Each setter records
 * which variable changed as a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views tied to the bits that are set.
 * Bit 4 marks a full rebind, which invalidateAll sets at construction, and a full rebind is the
 * only pass that attaches the click listener.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import galnedex.requestcompletion.GalneDexRequestCompletionViewModel;

import jp.co.melneren.mytoyotaplus.R;

public final class MU72_04_CarFinderRequestCompletionFragmentBindingImpl extends MU72_04_CarFinderRequestCompletionFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    public final AppCompatTextView buttonLabel;

    /**
     * Created once with this binding as its handler and id 1; onItemClick does not read the id.
     */
    public final IndexedClickListener clickHandler;

    public MU72_04_CarFinderRequestCompletionFragmentBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects the layout's six views into an array indexed 0 to 5, and the
        // private constructor casts them to their types.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private MU72_04_CarFinderRequestCompletionFragmentBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Index 5 is the button, and 3, 1 and 2 are the label, icon and sub text; indexes 0 (root)
        // and 4 (buttonLabel) are kept only by this subclass.
        super(component, view, (MaterialButton) views[5], (AppCompatTextView) views[3], (AppCompatImageView) views[1],
                (AppCompatTextView) views[2]);

        this.actionButton.setTag(null);

        this.root = (ConstraintLayout) views[0];

        this.root.setTag(null);

        this.buttonLabel = (AppCompatTextView) views[4];
        this.buttonLabel.setTag(null);

        this.actionLabelView.setTag(null);

        this.actionIconView.setTag(null);

        this.actionSubView.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this instance when given the root.
        view.setTag(R.id.dataBinding, this);

        clickHandler = new IndexedClickListener(this, 1);

        // Must come after clickHandler is created, because the full rebind it schedules attaches
        // that listener to actionButton.
        invalidateAll();

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copies the field into a local, so the null check and the post use the same object even
        // if setButtonItem runs at the same moment; with no item set, a click does nothing.
        GalneDexRequestCompletionViewModel mButtonItem = this.mButtonItem;
        if (((mButtonItem != null ? 1 : 0)) != 0) {
            // postValue hands the value to the main thread, so observers of brandState see it
            // later, not inside this call.
            mButtonItem.brandState.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a bit that a setter marks
            // afterwards schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int drawableResId;

        BrandResources mButtonState = this.mButtonState;

        Drawable iconDrawable;
        int textColor;
        ColorStateList bgColor;
        ColorStateList colorStateList;
        int iconColor;

        // Mask 6 is bit 2 (state replaced) or bit 4 (full rebind). For example, after only
        // setButtonState the flags are 2, so 2 & 6 = 2 applies the colors, while 2 & 4 = 0 leaves
        // the listener alone.
        if ((dirtyFlags & 6L) != 0) {
            if (mButtonState != null) {
                // drawableResId holds the primary text color here, and it is applied to both
                // actionLabelView and actionSubView.
                drawableResId = mButtonState.getTextPrimaryColor();
                iconDrawable = mButtonState.getAirplaneIcon();
                textColor = mButtonState.getTextSecondaryColor();
                bgColor = mButtonState.getPrimaryButtonBackgroundColors();
                colorStateList = mButtonState.getPrimaryButtonTextColors();
                iconColor = mButtonState.getFillWhiteColor();
            } else {
                // A null state still reaches the views as 0 colors, a null icon and null tint
                // lists, which clears whatever an earlier state applied.
                drawableResId = 0;
                iconDrawable = null;
                bgColor = null;
                textColor = 0;
                colorStateList = null;
                iconColor = 0;
            }
        } else {
            drawableResId = 0;
            iconDrawable = null;
            bgColor = null;
            textColor = 0;
            colorStateList = null;
            iconColor = 0;
        }

        if ((dirtyFlags & 6L) != 0) {
            // setBackgroundTintList needs API 21, so on older devices the button keeps its own
            // background but still gets the text colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(bgColor);
            }
            this.actionButton.setTextColor(colorStateList);
            BackgroundColorUtil.setBackgroundColor(iconColor, this.root);
            this.buttonLabel.setTextColor(textColor);
            this.actionLabelView.setTextColor(drawableResId);
            this.actionIconView.setImageDrawable(iconDrawable);
            this.actionSubView.setTextColor(drawableResId);
        }

        // Bit 1 from setButtonItem is in no mask here, so a new item changes no view.
        if ((dirtyFlags & 4L) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int flag) {
        // The base passes 0 slots and nothing is registered, so no field change can ever be
        // reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setButtonState(BrandResources mButtonState) {
        this.mButtonState = mButtonState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Reports id 19 to property listeners, the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setButtonItem(GalneDexRequestCompletionViewModel mButtonItem) {
        this.mButtonItem = mButtonItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Reports id 30, matching the case in setVariable that calls this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setButtonState((BrandResources) variable);
                break;
            case 30:
                setButtonItem((GalneDexRequestCompletionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
