/*
 * Binds a week-selection list screen to a presenter and a brand-colour source, as a data-binding
 * class. Setting either variable records a dirty bit and requests a rebind. executeBindings then
 * gives the list the presenter's adapter and paints the container with the brand's white fill
 * colour. No LiveData is observed, so only the setters and invalidateAll start an update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import app.weekselect.SelectWeekViewModel;
import app.weekselect.WeekSelectAdapter;

public final class SelectWeekListBinding extends Mu7611SelectWeekFragmentBinding {

    /**
     * Dirty bits: 1 presenter set, 2 vehicle set, 4 full refresh; the -1 start value is replaced
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;

    public SelectWeekListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots cover the root container at 0 and the list at 1; no extra id map is needed
        // because both views are bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private SelectWeekListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ListView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.listView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectWeekViewModel selectWeekViewModel = this.presenter;
        BrandResources brandResources = this.vehicle;
        int i = 0;
        // Mask 5 is presenter or full refresh and mask 6 is vehicle or full refresh, so each
        // variable updates only its own view.
        long j1 = 5L & j;
        WeekSelectAdapter weekSelectAdapter = null;
        // A null presenter leaves the adapter null, which then clears the list's adapter; a
        // presenter whose adapter is not yet set throws instead.
        if (j1 != 0L && selectWeekViewModel != null) {
            weekSelectAdapter = selectWeekViewModel.selectWeekAdapter;
            if (weekSelectAdapter == null) {
                // lateinit property read before it was set
                Intrinsics.throwUninitializedPropertyAccessException("selectWeekAdapter");
                throw null;
            }
        }
        long j2 = j & 6L;
        if (j2 != 0L && brandResources != null) {
            i = brandResources.getFillWhiteColor();
        }
        // The background is applied even with a null brand source, which uses colour 0.
        if (j2 != 0L) {
            BackgroundColorBinder.applyBackgroundColor(i, this.container);
        }
        if (j1 != 0L) {
            this.listView.setAdapter(weekSelectAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setVehicle(BrandResources brandResources) {
        this.vehicle = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(SelectWeekViewModel selectWeekViewModel) {
        this.presenter = selectWeekViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field because this binding registers no observable fields.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 appears in both masks, so the next pass sets the adapter and the background.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setPresenter((SelectWeekViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
