/*
 * Binds a confirmation screen whose only visible input is a BrandResources style. The style colors
 * the three texts and the action button, fills the root background and picks a brand-dependent
 * system-information icon. The view model feeds no view; onItemClick reads it only when the action
 * button is tapped, to launch requestAuthUser in its scope on the IO dispatcher. Setters mark
 * dirty bits and request a rebind, and executeBindings applies the style only when the style bit
 * or the full-rebind bit is set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.authority.action.ConfirmationApprovalViewModel;
import app.authority.action.RequestAuthUserCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import kotlin.NoWhenBranchMatchedException;
import app.di.BrandResources;
import app.memory.UiHelper;
import kotlinx.coroutines.CoroutineStart;

public final class SystemInfoBinding extends Mu0705ConfirmationApprovalFragmentBinding implements IndexedClickListener.ClickHandler {
    // Dirty bits: 1 view model, 2 style, 4 rebind all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener actionClickListener;

    public SystemInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots filled only from tags, with no id map: 0 is the root and 1 to 5 are the bound
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private SystemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 5 become the superclass's button, text and icon fields.
        super(bindingComponent, view, (MaterialButton) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[1]);
        // Clearing tags stops the views being mapped again; the root then carries this binding
        // under R.id.dataBinding.
        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once here. It is attached only on a full rebind, because it never changes. It is
        // the only source (id 1), so onItemClick ignores sourceId.
        actionClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A tap with no view model set does nothing; otherwise requestAuthUser(model, false) runs
        // as a coroutine in the view model's scope on the IO dispatcher.
        ConfirmationApprovalViewModel model = viewModel;
        if (model != null) {
            BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> RequestAuthUserCoroutineKt.requestAuthUser(model, false, continuation));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and zero the bits under the lock so a setter called during this pass schedules
        // another.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BrandResources theme = style;
        // Mask 6 is style (2) or full rebind (4); the view-model bit 1 is outside it, so
        // setViewModel changes no view.
        long themeFlags = 6L & flags;
        int primaryTextColor = 0;
        // buttonTint starts null, so a missing style clears the tint together with the values the
        // else branch resets.
        ColorStateList buttonTint = null;
        ColorStateList strokeColor;
        ColorStateList buttonTextColor;
        int backgroundColor;
        Drawable icon;
        if (themeFlags != 0L && theme != null) {
            primaryTextColor = theme.getTextPrimaryColor();
            // The icon follows the static brandState: ordinal 1 picks one ic_system_information2
            // drawable, 0 and 2 share the other, and any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = BrandResources.brandState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    icon = theme.getDrawable(R.drawable.ic_system_information2_lexus);
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    icon = theme.getDrawable(R.drawable.ic_system_information2_toyota);
                }
            } else {
                icon = theme.getDrawable(R.drawable.ic_system_information2_toyota);
            }
            strokeColor = theme.getSecondaryButtonStrokeColors();
            buttonTextColor = theme.getSecondaryButtonTextColors();
            backgroundColor = theme.getFillWhiteColor();
            buttonTint = theme.getSecondaryButtonBackgroundColors();
        } else {
            backgroundColor = 0;
            icon = null;
            strokeColor = null;
            buttonTextColor = null;
        }
        if (themeFlags != 0L) {
            // Tint lists need API 21; older builds skip only this call.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(buttonTint);
            }
            actionButton.setTextColor(buttonTextColor);
            actionButton.setStrokeColor(strokeColor);
            titleText.setTextColor(primaryTextColor);
            subtitleText.setTextColor(primaryTextColor);
            valueText.setTextColor(primaryTextColor);
            iconImage.setImageDrawable(icon);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, rootLayout);
        }
        // The listener is attached only when bit 4 is set, at the first full rebind or any later
        // invalidateAll.
        if ((flags & 4L) != 0L) {
            actionButton.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks, so the style and the listener are both reapplied.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes mark nothing dirty.
        return false;
    }

    @Override
    public final void setStyle(BrandResources theme) {
        style = theme;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // BR id 19 here and 30 in setViewModel match the ids setVariable routes.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(ConfirmationApprovalViewModel model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setViewModel((ConfirmationApprovalViewModel) variable);
                break;
            // Any other id returns false and leaves the binding unchanged.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
