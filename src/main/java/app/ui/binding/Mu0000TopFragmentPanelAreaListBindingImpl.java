/*
 * Pushes panel state onto a ConstraintLayout and its RecyclerView: a background colour from the
 * item holder, a shared visibility from the presenter's loading flag, and the adapter. Setters and
 * LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * zeroes the mask under the lock, then re-registers and reads only the LiveData whose bits are
 * set. Registering in slots 0 and 1 is what routes later LiveData updates back through
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerBindingAdapters;
import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a list panel: a RecyclerView inside a ConstraintLayout. Dirty bits: 1 fillWhiteColor
 * value, 2 loading value, 4 mItem, 8 mAdapter, 16 mPresenter, 32 full refresh.
 */
public final class Mu0000TopFragmentPanelAreaListBindingImpl extends Mu0000TopFragmentPanelAreaListBinding {
    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;

    /**
     * Index 0 of the mapped views is the layout root; the RecyclerView is index 1.
     */
    public final ConstraintLayout constraintLayout;

    public Mu0000TopFragmentPanelAreaListBindingImpl(DataBindingComponent component, View view) {
       this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private Mu0000TopFragmentPanelAreaListBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (RecyclerView) objects[1]);
        this.recyclerView.setTag((Object) null);
        this.constraintLayout = (ConstraintLayout) objects[0];
        this.constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ends construction with a full refresh, so the first pass evaluates every expression even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is fillWhiteColor and local field 1 is loading. Field id 0 means the whole
        // value changed. Returning true schedules a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveDataObserverBinding = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        Integer num;
        int visibility;
        long flags;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a change that lands during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandLiveDataHolder brandLiveDataHolder = this.mItem;
        Boolean bool = null;
        MU00_00_ItemListAdapter itemAdapter = this.mAdapter;
        PanelData panelData = this.mPresenter;
        // 37 = 32|4|1: the mItem was replaced, its colour changed, or a full refresh. A null mItem
        // or null value passes a null colour on.
        if ((37 & flags) != 0) {
            LiveData liveData = brandLiveDataHolder != null ? brandLiveDataHolder.fillWhiteColor : null;
            // Re-registering on each qualifying pass moves the observer from an old holder's
            // LiveData to the new one, or drops it when null, so a replaced mItem stops driving
            // this view.
            updateLiveDataRegistration(0, liveData);
            num = liveData != null ? (Integer) liveData.getValue() : null;
        } else {
            num = null;
        }
        // 50 = 32|16|2. A missing mPresenter or a null loading value unboxes to false, which hides
        // both views (8 is GONE, 0 is VISIBLE).
        if ((flags & 50) != 0) {
            LiveData liveData2 = panelData != null ? panelData.loading : null;
            updateLiveDataRegistration(1, liveData2);
            boolean visible = ViewDataBinding.safeUnbox(
                    liveData2 != null ? (Boolean) liveData2.getValue() : bool);
            if ((50 & flags) != 0) {
                if (visible) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            int newVisibility = visible ? 0 : 8;
            visibility = newVisibility;
        } else
            visibility = 0;

        // Example: if only setPresenter ran since the last pass, flags is 16, and 16 & 50 is
        // non-zero, so both views get VISIBLE when loading holds true and GONE otherwise. The
        // colour block is skipped because 16 & 37 is 0.
        if ((50 & flags) != 0) {
            this.recyclerView.setVisibility(visibility);
            this.constraintLayout.setVisibility(visibility);
        }
        // 40 = 32|8: the mAdapter was replaced, or a full refresh.
        if ((flags & 40) != 0) {
            // The adapter is passed on unchanged, null included.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, itemAdapter);
        }
        if ((37 & flags) != 0) {
            // This uses the same 37 mask as the read above, so num here is always the value just
            // read rather than the null default.
            RecyclerBindingAdapters.setBackgroundColor(this.constraintLayout, num);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setAdapter(MU00_00_ItemListAdapter itemAdapter) {
        this.mAdapter = itemAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Setters do not compare against the old value, so setting the same adapter again still
        // makes the next pass reapply it.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setItem(BrandLiveDataHolder brandLiveDataHolder) {
        this.mItem = brandLiveDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setPresenter(PanelData panelData) {
        this.mPresenter = panelData;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than ORing it; 32 is in every mask executeBindings tests (37, 50
            // and 40), so dropping the other bits loses nothing.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A wrong-typed value throws ClassCastException from the cast; unknown ids return false.
        switch (variableId) {
            case 1:
                setAdapter((MU00_00_ItemListAdapter) variable);
                break;
            case 20:
                setItem((BrandLiveDataHolder) variable);
                break;
            case 5:
                setPresenter((PanelData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
