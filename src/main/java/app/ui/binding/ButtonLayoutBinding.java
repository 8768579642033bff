/*
 * Binds a completion screen's action button, title, subtitle, icon and root layout to a
 * BrandResources color and icon source, and turns a button tap into a post on the action model's
 * brandData. The two setters and invalidateAll each set a bit in mDirtyFlags under the instance
 * lock and call requestRebind. executeBindings later takes and clears those bits in one
 * synchronized step and updates only the views whose bits were set. The action model is never read
 * during binding, only when the button is clicked.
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
import app.remote.completion.CompletionViewModel;

import jp.co.melneren.mytoyotaplus.R;

public final class ButtonLayoutBinding extends Mu7111RemoteOperationRequestCompletionFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Dirty bits: 1 marks a new action model, 2 a new view model, and 4 a full rebind from
     * invalidateAll. Starting at -1 sets every bit, so the first executeBindings refreshes
     * everything even before any setter runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final IndexedClickListener clickListener;

    public ButtonLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects six tagged views into slots 0 to 5. The private constructor casts
        // each slot to a fixed view type, so the layout must supply those types at those slots or
        // a ClassCastException follows.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private ButtonLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clearing the tags that mapBindings used and then tagging the root with this binding
        // under R.id.dataBinding lets the binding be found again from its root view.
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.actionTitle.setTag(null);
        this.actionIcon.setTag(null);
        this.actionSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only click source, so onItemClick ignores the id it receives.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int backgroundColor;
        int viewmodelTextSecondaryColor;
        int viewmodelTextPrimaryColor;
        ColorStateList viewmodelSecondaryButtonTextColor;
        int viewmodelStrokePrimaryColor;
        ColorStateList viewmodelSecondaryButtonBackgroundColor;
        long j;
        Drawable viewmodelAirplaneIcon;
        // Copies and clears the dirty bits in one locked step. A setter that runs while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources brandResources = this.mViewModel;
        // Mask 6 is bits 2 and 4, meaning the colors and icon must be reapplied. A change of only
        // the action model gives 1 & 6 = 0 and skips every view update.
        long j2 = j & 6;

        if (j2 != 0) {
            if (brandResources != null) {
                viewmodelTextPrimaryColor = brandResources.getTextPrimaryColor();
                viewmodelStrokePrimaryColor = brandResources.getStrokePrimaryColor();
                viewmodelAirplaneIcon = brandResources.getAirplaneIcon();
                viewmodelSecondaryButtonTextColor = brandResources.getSecondaryButtonTextColors();
                viewmodelTextSecondaryColor = brandResources.getTextSecondaryColor();
                backgroundColor = brandResources.getFillWhiteColor();
                viewmodelSecondaryButtonBackgroundColor = brandResources.getSecondaryButtonBackgroundColors();
            } else {
                // Without a view model every color becomes 0, an ARGB value with zero alpha, so
                // texts and the stroke turn fully transparent and the icon is cleared.
                viewmodelAirplaneIcon = null;
                viewmodelSecondaryButtonTextColor = null;
                viewmodelTextPrimaryColor = 0;
                viewmodelTextSecondaryColor = 0;
                viewmodelStrokePrimaryColor = 0;
                viewmodelSecondaryButtonBackgroundColor = null;
                backgroundColor = 0;
            }
        } else {
            viewmodelAirplaneIcon = null;
            viewmodelTextPrimaryColor = 0;
            backgroundColor = 0;
            viewmodelTextSecondaryColor = 0;
            viewmodelStrokePrimaryColor = 0;
            viewmodelSecondaryButtonBackgroundColor = null;
            viewmodelSecondaryButtonTextColor = null;
        }
        if (j2 != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's own tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(viewmodelSecondaryButtonBackgroundColor);
            }
            this.actionButton.setStrokeColor(ColorStateList.valueOf(viewmodelStrokePrimaryColor));
            this.actionButton.setTextColor(viewmodelSecondaryButtonTextColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.titleView.setTextColor(viewmodelTextSecondaryColor);
            this.actionTitle.setTextColor(viewmodelTextPrimaryColor);
            this.actionIcon.setImageDrawable(viewmodelAirplaneIcon);
            this.actionSubtitle.setTextColor(viewmodelTextPrimaryColor);
        }
        // The listener is a final field, so it is attached only on a full rebind (bit 4).
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is ever registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void setViewModel(BrandResources mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 19 is the id that setVariable routes to this setter, so property listeners see the view
        // model as changed.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setActionModel(CompletionViewModel actionModel) {
        this.mActionModel = actionModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it, which drops other pending bits. That is enough
            // because 4 passes both the mask-6 and mask-4 checks, for example 4 & 6 = 4, so every
            // view is refreshed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The action model is read at click time, so the most recently set model is the one
        // notified, and with none set the tap does nothing. postValue queues the value for the
        // main thread.
        CompletionViewModel completionViewModel = this.mActionModel;
        if (completionViewModel != null) {
            completionViewModel.brandData.postValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setActionModel((CompletionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
