/*
 * Binds a layout made of a root ConstraintLayout and one MaterialButton to two variables: a
 * BrandResources object that supplies colours, and a BelriVioListViewModel that receives clicks.
 * Each setter records its change as a bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then does only the work those bits
 * call for. A click travels through the IndexedClickListener back to onItemClick, which launches
 * the add-image coroutine for the current view model.
 */
package app.ui.binding;

import kotlinx.coroutines.GlobalScope;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import app.listener2.IndexedClickListener;
import logging.AppLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import app.belrivio.AddImageCoroutineKt;
import app.belrivio.BelriVioListViewModel;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

public final class AddButtonBinding extends ButtonOnlyBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener clickListener;
    /**
     * Bit 1 means the view model was set, bit 2 means brand resources were set, bit 4 means a full
     * rebind was requested, and zero means nothing is pending; every read and write happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public AddButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * mapBindings with a count of 2 fills slot 0 with the root layout and slot 1 with the button;
     * the -1 assigned below is replaced by invalidateAll at the end, leaving only bit 4.
     */
    private AddButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 1 is the index passed back to onItemClick, which does not use it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int index, View view) {
        // The view model is read when the click happens, so a click before setOptionModel does
        // nothing.
        BelriVioListViewModel belriVioListViewModel = this.viewModel;
        if (belriVioListViewModel != null) {
            Objects.requireNonNull(belriVioListViewModel);
            AppLogger.INSTANCE.log("addButton");
            // The add-image work runs on the IO dispatcher in GlobalScope, off the thread
            // that handles the click.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddImageCoroutineKt.addImage(belriVioListViewModel, continuation));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing it in drops bits 1 and 2, but nothing is lost, because
            // executeBindings treats bit 4 as covering the colours through mask 6.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.binding.ButtonOnlyBinding
    public final void setThemeStyle(BrandResources themeStyle) {
        this.brandResources = themeStyle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 19 is the same id that setVariable routes to setThemeStyle.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override // app.ui.binding.ButtonOnlyBinding
    public final void setOptionModel(BelriVioListViewModel optionModel) {
        this.viewModel = optionModel;
        synchronized (this) {
            // Bit 1 on its own changes no view in executeBindings; the view model is only used
            // when a click arrives.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandResources resources = this.brandResources;
        // Mask 6 keeps bits 2 and 4, so colours are reapplied after a theme change or a full
        // rebind. For example, dirtyFlags of 1 gives j = 0 and no view is touched.
        long j = dirtyFlags & 6;
        int strokeColor = 0;
        ColorStateList colorStateList = null;
        ColorStateList textColors;
        int fillWhite;
        // If j is non-zero but resources is null, the views below still get a null tint, null text
        // colours and colour value 0.
        if (j == 0 || resources == null) {
            textColors = null;
            fillWhite = 0;
        } else {
            strokeColor = resources.getStrokePrimaryColor();
            fillWhite = resources.getFillWhiteColor();
            colorStateList = resources.getSecondaryButtonBackgroundColors();
            textColors = resources.getSecondaryButtonTextColors();
        }
        // The click listener is only bound on a full rebind
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (j != 0) {
            // setBackgroundTintList is available from API 21, so on older builds the tint is
            // skipped while the other colours are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(colorStateList);
            }
            this.actionButton.setTextColor(textColors);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            BackgroundColorUtil.setBackgroundColor(fillWhite, this.rootLayout);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setOptionModel((BelriVioListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        // Returns false for any id other than 19 or 30, so the caller knows this binding did not
        // accept the variable.
        return variableSet;
    }
}
