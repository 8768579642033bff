/*
 * Binds one BrandResources color scheme to the background of a layout's root ConstraintLayout.
 * setColorScheme stores the scheme, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock and, when the scheme bit or the full-rebind bit
 * is set, paints the root with the scheme's fill white color. No LiveData or observable field is
 * tracked, so passes follow setColorScheme or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

public final class MapWebBinding extends SimpleStatusBinding  {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    // bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings below fills a two-slot array; slot 0 is read as the root layout and this
        // entry puts the view with id mapWebView in slot 1.
        sViewsWithIds.put(R.id.mapWebView, 1);
    }

    // ==================================================
    // constructor and initialization methods
    // ==================================================

    public MapWebBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        final android.webkit.WebView mapWebView = (android.webkit.WebView) bindings[1];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found from its view later,
        // and invalidateAll then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and 0x2 marks mColorScheme; the mask 0x6 in
            // executeBindings covers both.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, counts as pending until
            // executeBindings clears them all at once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ==================================================
    // getter, setter methods
    // ==================================================

    @Override
    public final void setColorScheme(@Nullable final BrandResources val) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new scheme; 19 is the id setVariable routes here.
        this.mColorScheme = val;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    // ==================================================
    // event handler methods
    // ==================================================
    @Override
    public final void refresh() {
    }

    // ==================================================
    // DataBinding methods
    // ==================================================

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means no field change can mark this binding dirty.
        return false;
    }

    // ==================================================
    // processBindings
    // ==================================================

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter call during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final BrandResources mColorScheme = this.mColorScheme;
        int colorSchemeViewModelFillWhiteColor = 0;

        // field converters
        if ((dirtyFlags & 0x6L) != 0) {
            // A null scheme leaves the color at 0, and that 0 is still passed to
            // applyBackgroundColor.
            if (mColorScheme != null) {
                // read colorSchemeViewModel.fillWhiteColor
                colorSchemeViewModelFillWhiteColor = mColorScheme.getFillWhiteColor();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            BackgroundColorBinder.applyBackgroundColor(colorSchemeViewModelFillWhiteColor, this.rootLayout);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19 returns false so the caller knows the variable was not accepted.
        switch (variableId) {
            case 19:
                setColorScheme((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
