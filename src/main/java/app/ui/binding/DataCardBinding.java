/*
 * Binds two view models to a card layout: the detail model's fillWhiteColor LiveData picks the
 * card background, and the toolbar model's loading LiveData shows or hides the root, the card and
 * the fragment container together. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the LiveData it reads, and touches only the views whose masks were hit.
 * invalidateAll runs at the end of construction so that the first pass sets every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Dirty bits: 1 = fillWhiteColor LiveData changed, 2 = loading LiveData changed, 4 = detail view
 * model set, 8 = toolbar view model set, 16 = full invalidate.
 */
public final class DataCardBinding extends ToolbarCardBinding {
    /**
     * Pending-change bits, read and written only inside synchronized (this). executeBindings swaps
     * the value to zero before binding, so a change that arrives during a pass stays queued for
     * the next pass.
     */
    public long mDirtyFlags;
    public final ConstraintLayout layoutRoot;

    public DataCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the three tagged views of the layout: slot 0 is the root, slot 1
        // the card and slot 2 the fragment container, matching the casts in the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DataCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FragmentContainerView) bindings[2], (CardView) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces this with the single
        // full-invalidate bit 16.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view.
        this.fragmentContainer.setTag(null);
        this.cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the fillWhiteColor LiveData and slot 1 the loading LiveData, matching the
        // updateLiveDataRegistration calls.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeToolbarViewModelLoading((MutableLiveData) object, fieldId);
        }
        return onChangeDetailViewModelBrandDerived05((LiveData) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Either model may be null; the matching branch then registers null for its slot and binds
        // a default value.
        PanelData panelData = this.mToolbarViewModel;
        BrandLiveDataHolder brandLiveDataHolder = this.mDetailViewModel;
        int visibility = 0;
        Integer num;
        // Mask 21 is bits 1, 4 and 16. After invalidateAll the flags are 16, so both this check
        // and the mask 26 check pass, and a first pass binds both the background and the
        // visibility.
        if ((dirtyFlags & 21) != 0) {
            LiveData liveData;
            if (brandLiveDataHolder != null) {
                liveData = brandLiveDataHolder.fillWhiteColor;
            } else {
                liveData = null;
            }
            // Re-registering on every matching pass moves the slot 0 observer to the current
            // detail model's LiveData, or drops it when that model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                num = (Integer) liveData.getValue();
            } else {
                num = null;
            }
        } else {
            num = null;
        }
        long loadingFlags = dirtyFlags & 26;
        if (loadingFlags != 0) {
            LiveData liveData2;
            if (panelData != null) {
                liveData2 = panelData.loading;
            } else {
                liveData2 = null;
            }
            updateLiveDataRegistration(1, liveData2);
            // A null model, null LiveData or null value all count as not loading, so the views
            // become GONE (8); only true leaves them VISIBLE (0).
            boolean loading = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 64L : 32L;
            }
            if (!loading) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 26) != 0) {
            this.fragmentContainer.setVisibility(visibility);
            this.cardView.setVisibility(visibility);
            this.layoutRoot.setVisibility(visibility);
        }
        if ((dirtyFlags & 21) != 0) {
            // num is null whenever the detail model, its LiveData or its value is absent.
            CardBindingAdapter.setCardBackgroundRes(this.cardView, num);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeDetailViewModelBrandDerived05(LiveData<Integer> liveData, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks bit 1; any other
        // id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbarViewModelLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setToolbarViewModel(PanelData panelData) {
        // Only stores the model; its loading LiveData is observed once executeBindings runs with
        // bit 8 set.
        this.mToolbarViewModel = panelData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setDetailViewModel(BrandLiveDataHolder brandLiveDataHolder) {
        this.mDetailViewModel = brandLiveDataHolder;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 16 is in both masks and so already forces
            // every binding.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setToolbarViewModel((PanelData) variable);
                break;
            case 20:
                setDetailViewModel((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
