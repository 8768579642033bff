/*
 * Applies three colors from a BrandResources, held as mTabState, to a title panel. The stroke
 * color goes to the titleView background, the fill color to the root layout background and the
 * text color to three labels. setTabState and invalidateAll only set bits and request a rebind.
 * executeBindings takes and clears those bits under the lock and repaints only when bit 0x2 or 0x4
 * is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Only mTabState drives the views. Dirty bits: 0x2 means mTabState was set, and 0x4 means a full
 * rebind. No observable is registered, so onFieldChange always reports no change.
 */
public final class InfoPanelBinding extends CarLogTitleBinding {

    /**
     * Starts at -1, which invalidateAll in the constructor replaces with 0x4. Read and written
     * only under this object's lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public InfoPanelBinding(final DataBindingComponent component, final View view) {
        // No extra id map is passed, so all five slots come from the layout's binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private InfoPanelBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view,
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;

        this.titleView.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        ((View) this.rootLayout).setTag(null);
        this.labelView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int n = 0;
        int n2 = 0;
        long n4 = 0L;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setTabState made during the repaint is
            // kept for the next pass.
            n4 = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final BrandResources mTabState = this.mTabState;
        // With neither bit set, the views keep their current colors.
        if ((n4 & 0x6L) == 0x0) {
            return;
        }
        // A null mTabState applies 0 for all three colors.
        int n5 = 0;
        if (mTabState != null) {
            n2 = mTabState.getTextPrimaryColor();
            n = mTabState.getStrokePrimaryColor();
            n5 = mTabState.getFillWhiteColor();
        }
        BackgroundColorBinder.applyBackgroundColor(n, this.titleView);
        BackgroundColorUtil.setBackgroundColor(n5, this.rootLayout);
        this.labelView.setTextColor(n2);
        this.subtitleView.setTextColor(n2);
        this.countView.setTextColor(n2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void setPageItem(final DisplayVehicleSelectionViewModel item) {
    }

    @Override
    public final void setTabState(final BrandResources mTabState) {
        this.mTabState = mTabState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 19 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. 0x4 passes the check in executeBindings just as 0x2
            // does, so every color is reapplied.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setTabState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
