/*
 * Binds three variables to a container, an icon, three tab rows, a pager and a root layout, and
 * redraws only the views whose inputs changed. Setters and LiveData callbacks OR bits into
 * dirtyFlags under the object's lock and then call requestRebind. executeBindings takes a snapshot
 * of those bits, re-registers the LiveData it reads and computes values, then writes a view only
 * when a mask covering its inputs is set. The tab rows depend on both the header's sort list and
 * the brand resources, while the background and icon values come from the detail holder alone. A
 * click on the container starts a coroutine in the header view model's scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.brand.BrandLiveDataHolder;
import carimage.CarImageViewModel;
import carimage.TransitionBelriVioListContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import app.listener2.IndexedClickListener;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Bits of dirtyFlags: 0x1 displaySortList, 0x2 brandDerived18, 0x4 brandDerived03, 0x8
 * brandDerived17, 0x10 visibleTransButton, 0x20 brandDerived28, 0x40 mDetailModel, 0x80 mHeader,
 * 0x100 mViewModel, 0x200 full invalidation. Bits from 0x400 up are set only on the local copy
 * inside executeBindings, to record branch outcomes.
 */
public final class HomeTabsBinding extends MainTabsBinding implements IndexedClickListener.ClickHandler {
    /**
     * mapBindings uses this table to find views that have an id but no binding expression;
     * indicator lands in slot 8 of the nine-slot array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * One listener, created with index 1, is shared by every click target, and it calls back into
     * onItemClick.
     */
    public final IndexedClickListener clickListener;

    public final ConstraintLayout rootLayout;

    /**
     * The constructor's call to invalidateAll replaces this value with 0x200 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.indicator, 8);
    }

    public HomeTabsBinding(DataBindingComponent c, View root) {
        // Walks the inflated tree once and fills nine slots, with no included layouts, so the
        // private constructor can pick views by slot.
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, null, viewIds));
    }

    private HomeTabsBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root,
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[7],
                (TabLayout) bindings[3],
                (TabLayout) bindings[5],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[2]
        );

        // Clears the tags that mapBindings used to find these views, so the views' own tags are
        // free for other use.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.primaryTabs.setTag(null);
        this.secondaryTabs.setTag(null);
        this.tertiaryTabs.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);

        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        // Sets 0x200, which every mask below includes, so the first executeBindings computes and
        // writes everything and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View v) {
        // The mHeader is copied to a local before the null check, and with no mHeader bound a click
        // does nothing. The id is not read because only index 1 is created.
        final CarImageViewModel bar = this.mHeader;
        if (bar != null) {
            // The coroutine runs on the main dispatcher inside the view model's own scope, so it
            // is cancelled when that view model is cleared, not when this binding goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(bar), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, new TransitionBelriVioListContinuation(bar, null));
        }
    }

    /**
     * Called when LiveData registered in slot id changes value. Each slot maps to one dirty bit:
     * for example, slot 3 maps to 0x8. Returning true asks for a rebind, while an unknown slot or
     * a non-zero flags value returns false and leaves dirtyFlags as it was.
     */
    @Override
    public final boolean onFieldChange(int id, Object obj, int flags) {
        long bit;
        switch (id) {
            case 0: {
                final MutableLiveData liveData = (MutableLiveData) obj;
                if (flags != 0) return false;
                bit = 0x1L;
                break;
            }
            case 1: {
                final LiveData liveData = (LiveData) obj;
                if (flags != 0) return false;
                bit = 0x2L;
                break;
            }
            case 2: {
                final LiveData liveData = (LiveData) obj;
                if (flags != 0) return false;
                bit = 0x4L;
                break;
            }
            case 3: {
                final LiveData liveData = (LiveData) obj;
                if (flags != 0) return false;
                bit = 0x8L;
                break;
            }
            case 4: {
                final MutableLiveData liveData = (MutableLiveData) obj;
                if (flags != 0) return false;
                bit = 0x10L;
                break;
            }
            case 5: {
                final LiveData liveData = (LiveData) obj;
                if (flags != 0) return false;
                bit = 0x20L;
                break;
            }
            default:
                return false;
        }
        // executeBindings reads and clears dirtyFlags under the same lock, so a bit set here is
        // either in that snapshot or kept for the next pass.
        synchronized (this) {
            dirtyFlags |= bit;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits set by a setter while the rest of this method runs are not erased by the clear,
        // because they land in the field after the snapshot and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mDetailModel
        BrandLiveDataHolder mDetailModel = this.mDetailModel;
        Integer detailModelBrandDerived18Value = null;
        Integer detailModelBrandDerived03Value = null;
        Integer detailModelBrandDerived28Value = null;
        Integer detailModelBrandDerived17Value = null;
        // mHeader
        CarImageViewModel mHeader = this.mHeader;
        // mViewModel
        BrandResources mViewModel = this.mViewModel;

        LiveData detailModelBrandDerived18Integer = null;
        LiveData detailModelBrandDerived03Integer = null;
        LiveData detailModelBrandDerived17Integer = null;
        LiveData detailModelBrandDerived28Integer = null;
        LiveData headerVisibleTransButtonBoolean = null;
        LiveData headerDisplaySortList = null;

        boolean boxHeaderVisibleTransButtonUnboxed = false;
        int headerVisibleTransButtonVisibility = 0;
        boolean headerDisplaySortListHasMultiple = false;
        // Starts true so that only the brand switch or the list-size rule can turn it off.
        boolean brandMatches = true;
        boolean viewModelIsOem = false;
        boolean viewModelIsToyota = false;
        // The three visibilities start at 0, which is the value of View.VISIBLE.
        int brandTabsVisibility = 0;
        int oemTabsVisibility = 0;
        int toyotaTabsVisibility = 0;

        // 0x26e covers mDetailModel, its four LiveData bits and 0x200. Each inner mask adds one
        // LiveData bit, so a change to brandDerived03 rereads only that value.
        if ((dirtyFlags & 0x26eL) != 0L) {
            if ((dirtyFlags & 0x242L) != 0L) {
                if (mDetailModel != null) {
                    // Example: setDetailModel sets 0x40, and because 0x40 is in all four inner
                    // masks, all four values are reread and re-registered.
                    detailModelBrandDerived18Integer = mDetailModel.carBackgroundGradientDrawable;
                }
                // Slot 1 must match case 1 in onFieldChange. With no mDetailModel, null is passed,
                // which drops the observer on the old holder.
                this.updateLiveDataRegistration(1, detailModelBrandDerived18Integer);

                if (detailModelBrandDerived18Integer != null) {
                    // A LiveData that holds no value yet yields null here, and that null is passed
                    // on to the adapter call further down.
                    detailModelBrandDerived18Value = (Integer) detailModelBrandDerived18Integer.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0L) {
                if (mDetailModel != null) {
                    detailModelBrandDerived03Integer = mDetailModel.fillUltraLightGrayColor;
                }
                this.updateLiveDataRegistration(2, detailModelBrandDerived03Integer);

                if (detailModelBrandDerived03Integer != null) {
                    detailModelBrandDerived03Value = (Integer) detailModelBrandDerived03Integer.getValue();
                }
            }
            if ((dirtyFlags & 0x248L) != 0L) {
                if (mDetailModel != null) {
                    detailModelBrandDerived17Integer = mDetailModel.roundWhiteButtonDrawable;
                }
                this.updateLiveDataRegistration(3, detailModelBrandDerived17Integer);

                if (detailModelBrandDerived17Integer != null) {
                    detailModelBrandDerived17Value = (Integer) detailModelBrandDerived17Integer.getValue();
                }
            }
            if ((dirtyFlags & 0x260L) != 0L) {
                if (mDetailModel != null) {
                    detailModelBrandDerived28Integer = mDetailModel.photoSymbolDrawable;
                }
                this.updateLiveDataRegistration(5, detailModelBrandDerived28Integer);

                if (detailModelBrandDerived28Integer != null) {
                    detailModelBrandDerived28Value = (Integer) detailModelBrandDerived28Integer.getValue();
                }
            }
        }
        // 0x391 is 0x200, 0x100, 0x80, 0x10 and 0x1, which are every input read from mHeader plus
        // a change of mViewModel.
        if ((dirtyFlags & 0x391L) != 0L) {

            // 0x381 includes 0x100, so a new mViewModel also recomputes the tab rows, which depend
            // on both mHeader and mViewModel.
            if ((dirtyFlags & 0x381L) != 0L) {
                if (mHeader != null) {
                    headerDisplaySortList = mHeader.displaySortList;
                }
                this.updateLiveDataRegistration(0, headerDisplaySortList);

                ArrayList headerDisplaySortListValue = null;
                if (headerDisplaySortList != null) {
                    headerDisplaySortListValue = (ArrayList) headerDisplaySortList.getValue();
                }
                // the tab rows are only offered when more than one car image is listed
                headerDisplaySortListHasMultiple = (headerDisplaySortListValue != null ? headerDisplaySortListValue.size() : 0) > 1;
                // These three bits gate the brand, Toyota and Oem checks below. Example: a list of
                // size 2 sets 0x828000, and a list of size 1 sets 0x414000, so those checks are
                // skipped.
                if (headerDisplaySortListHasMultiple) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // 0x290 leaves out 0x100, so a new mViewModel alone does not reread
            // visibleTransButton. A new mHeader (0x80) does.
            if ((dirtyFlags & 0x290L) != 0L) {
                if (mHeader != null) {
                    headerVisibleTransButtonBoolean = mHeader.visibleTransButton;
                }
                this.updateLiveDataRegistration(4, headerVisibleTransButtonBoolean);

                // safeUnbox turns a null Boolean into false, so a missing LiveData or missing
                // value hides the button.
                boxHeaderVisibleTransButtonUnboxed = ViewDataBinding.safeUnbox(headerVisibleTransButtonBoolean != null ? (Boolean) headerVisibleTransButtonBoolean.getValue() : null);
                if (boxHeaderVisibleTransButtonUnboxed) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }

                headerVisibleTransButtonVisibility = boxHeaderVisibleTransButtonUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // 0x828000 is set only when the list has more than one entry. Otherwise the else branch
        // clears brandMatches and both flags stay false.
        if ((dirtyFlags & 0x828000L) != 0L) {
            // brandMatches stays true only for Lexus, the brand the other two rows (Toyota, Oem) leave.
            // mViewModel only has to be non-null.
            if ((dirtyFlags & 0x800000L) != 0L && mViewModel != null) {
                // The brand comes from BrandResources' static brandState and not from the bound
                // instance.
                Brand viewModelBrandState = BrandResources.brandState;
                switch (viewModelBrandState) {
                    case Lexus:
                        break;
                    default:
                        brandMatches = false;
                        break;
                }
            } else {
                brandMatches = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L && mViewModel != null) {
                viewModelIsToyota = mViewModel.isToyota();
            }
            if ((dirtyFlags & 0x20000L) != 0L && mViewModel != null) {
                viewModelIsOem = mViewModel.isOem();
            }
        } else {
            brandMatches = false;
        }
        // Example: a list with one item leaves headerDisplaySortListHasMultiple false, so all
        // three flags are forced false here and all three tab rows are set to GONE.
        if ((dirtyFlags & 0x381L) != 0L) {
            if (!headerDisplaySortListHasMultiple) {
                viewModelIsToyota = false;
                viewModelIsOem = false;
                brandMatches = false;
            }
            dirtyFlags |= viewModelIsToyota ? 0x800L : 0x400L;
            dirtyFlags |= viewModelIsOem ? 0x2000L : 0x1000L;
            dirtyFlags |= brandMatches ? 0x80000L : 0x40000L;

            toyotaTabsVisibility = viewModelIsToyota ? View.VISIBLE : View.GONE;
            oemTabsVisibility = viewModelIsOem ? View.VISIBLE : View.GONE;
            // When brandMatches is true, brandTabsVisibility keeps its starting 0, which is
            // View.VISIBLE.
            if (!brandMatches) {
                brandTabsVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x200L) != 0L) {
            // Attached only on a full invalidation. A later setHeader needs no new listener
            // because onItemClick reads this.mHeader at click time.
            container.setOnClickListener(clickListener);
        }
        // The same visibility value drives both container and icon, so the two always show or hide
        // together.
        if ((dirtyFlags & 0x290L) != 0L) {
            container.setVisibility(headerVisibleTransButtonVisibility);
            icon.setVisibility(headerVisibleTransButtonVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            // The container takes the brandDerived17 value, rewritten whenever 0x8, 0x40 or 0x200
            // was set.
            RecyclerBindingAdapters.setResId(container, detailModelBrandDerived17Value);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            RecyclerBindingAdapters.setIconResource(icon, detailModelBrandDerived28Value);
        }
        if ((dirtyFlags & 0x244L) != 0L) {
            // One brandDerived03 value is shared by the three tab rows and the root layout.
            RecyclerBindingAdapters.setResId(primaryTabs, detailModelBrandDerived03Value);
            RecyclerBindingAdapters.setResId(secondaryTabs, detailModelBrandDerived03Value);
            RecyclerBindingAdapters.setResId(tertiaryTabs, detailModelBrandDerived03Value);
            RecyclerBindingAdapters.setResId(rootLayout, detailModelBrandDerived03Value);
        }
        // Uses the same mask as the tab-row computation above, so the three visibilities written
        // here were all computed in this pass.
        if ((dirtyFlags & 0x381L) != 0L) {
            primaryTabs.setVisibility(brandTabsVisibility);
            secondaryTabs.setVisibility(oemTabsVisibility);
            tertiaryTabs.setVisibility(toyotaTabsVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            RecyclerBindingAdapters.setResId(pager, detailModelBrandDerived18Value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Example: the 0x100 set here matches 0x381 but not 0x290, so the tab rows are recomputed
     * while the trans button is left alone.
     */
    @Override
    public final void setViewModel(BrandResources variable) {
        this.mViewModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // 19 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setHeader(CarImageViewModel variable) {
        this.mHeader = variable;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setDetailModel(BrandLiveDataHolder variable) {
        this.mDetailModel = variable;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which is enough because 0x200 is in every mask, so pending bits
        // lose nothing.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        super.requestRebind();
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
                setHeader((CarImageViewModel) variable);
                break;
            case 20:
                setDetailModel((BrandLiveDataHolder) variable);
                break;
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
