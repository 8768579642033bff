/*
 * Keeps the top screen's views in step with two sources of LiveData. setListener, setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind, and onFieldChange sets a slot's bit
 * when an observed LiveData changes. executeBindings then snapshots and clears the bits,
 * re-registers and reads only the LiveData whose masks are hit, and pushes the values into the
 * views. Clicks on titleText and closeButton come back through onItemClick, which dispatches
 * navigation through the view model's navigateEvent. Every read and write of dirtyFlags is done
 * under the object's lock.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import app.adapters.RecyclerBindingAdapters;
import app.brand.BrandLiveDataHolder;
import app.listener2.IndexedClickListener;
import app.listener2.SwipeRefreshListener;
import app.carinfo.RallaLorViewModel;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the top screen's views to a BrandLiveDataHolder (tints, colors, icons) and a
 * RallaLorViewModel. Dirty bits: 1 << n for LiveData slot n (0 to 10), 2048 for a new mListener,
 * 8192 for a new view model, 16384 for a full rebind. Every update mask includes 16384 plus its
 * holder's bit, so replacing a holder re-reads all of its values.
 */
public final class TopFragmentBinding extends AbstractZalteNorListBinding implements IndexedClickListener.ClickHandler, SwipeRefreshListener.RefreshHost {

    /**
     * Built with this binding as its RefreshHost and attached to refreshLayout on a full rebind.
     */
    public final SwipeRefreshListener refreshListener;
    public final IndexedClickListener garageClickListener;
    public final IndexedClickListener accountClickListener;
    /**
     * The layout root, bindings[0]; it has no superclass field, so it is kept here to be tinted
     * with fillUltraLightGrayColor.
     */
    public final ConstraintLayout rootLayout6;

    // Each bit marks a bound value that has to be re-evaluated.
    public long dirtyFlags;

    /**
     * Maps panel_layout to index 8 of the bindings array, so that view is found by id even though
     * no expression binds it; it is passed to the superclass as a LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_layout, 8);
    }

    public TopFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TopFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageButton) bindings[6], (LinearLayoutCompat) bindings[8], (SwipeRefreshLayout) bindings[7], (AppCompatTextView) bindings[4]);
        // All bits stay set only briefly, because invalidateAll at the end of the constructor
        // replaces them with 16384.
        this.dirtyFlags = -1;
        // Each bound view's tag is cleared after mapBindings has found it.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        ConstraintLayout cst12 = (ConstraintLayout) bindings[0];
        this.rootLayout6 = cst12;
        cst12.setTag(null);
        this.closeButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, where DataBindingUtil looks
        // it up.
        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new SwipeRefreshListener(this);
        // The ids 1 and 2 match the branches in onItemClick.
        this.garageClickListener = new IndexedClickListener(this, 1);
        this.accountClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click and refresh listeners.
        invalidateAll();
    }

    /**
     * The body is empty; refreshLayout's spinner is driven from isReloading in executeBindings.
     */
    @Override
    public final void executeRefresh() {
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 comes from titleText and id 2 from closeButton. With no view model set, the click
        // is dropped.
        if (i == 1) {
            BaseViewModel baseViewModel = this.mViewModel;
            if (baseViewModel != null) {
                NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_mu00_08_my_garage_fragment, baseViewModel.navigateEvent);
            }
        } else if (i == 2) {
            BaseViewModel baseViewModel2 = this.mViewModel;
            if (baseViewModel2 != null) {
                NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_mu00_05_account_menu_fragment, baseViewModel2.navigateEvent);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        Integer num6;
        Integer num7;
        Integer num8 = null;
        String str;
        int i;
        int i2;
        int i3;
        int i4;
        boolean z;
        // The bits are taken and zeroed under the lock, so a change that arrives during binding
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so every group in this pass sees the same holder and view
        // model.
        BrandLiveDataHolder brandLiveDataHolder = this.mListener;
        RallaLorViewModel rallaLorViewModel = this.mViewModel;
        // 19039 is the union of all seven holder masks, so this block is skipped when only
        // view-model bits are set.
        if ((19039 & j) != 0) {
            // 18433 is 16384 | 2048 | 1: a full rebind, a new holder, or a change in slot 0.
            if ((18433 & j) != 0) {
                LiveData data = brandLiveDataHolder != null ? brandLiveDataHolder.brandCarSideIcon : null;
                // Re-registering on each pass moves the slot to the current holder's LiveData;
                // with a null holder the slot gets null and the value becomes null.
                updateLiveDataRegistration(0, data);
                num = data != null ? (Integer) data.getValue() : null;
            } else {
                num = null;
            }
            if ((18434 & j) != 0) {
                // textPrimaryColor is also read into slot 4 below. Slot 1's copy feeds
                // closeButton's tint, and slot 4's feeds the text colors.
                LiveData data2 = brandLiveDataHolder != null ? brandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(1, data2);
                num2 = data2 != null ? (Integer) data2.getValue() : null;
            } else {
                num2 = null;
            }
            if ((18436 & j) != 0) {
                LiveData data3 = brandLiveDataHolder != null ? brandLiveDataHolder.fillWhiteColor : null;
                updateLiveDataRegistration(2, data3);
                num3 = data3 != null ? (Integer) data3.getValue() : null;
            } else {
                num3 = null;
            }
            if ((18440 & j) != 0) {
                LiveData data4 = brandLiveDataHolder != null ? brandLiveDataHolder.brandSettingsIcon : null;
                updateLiveDataRegistration(3, data4);
                num4 = data4 != null ? (Integer) data4.getValue() : null;
            } else {
                num4 = null;
            }
            if ((18448 & j) != 0) {
                LiveData data5 = brandLiveDataHolder != null ? brandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(4, data5);
                num5 = data5 != null ? (Integer) data5.getValue() : null;
            } else {
                num5 = null;
            }
            if ((18496 & j) != 0) {
                LiveData data6 = brandLiveDataHolder != null ? brandLiveDataHolder.textSecondaryColor : null;
                updateLiveDataRegistration(6, data6);
                num6 = data6 != null ? (Integer) data6.getValue() : null;
            } else {
                num6 = null;
            }
            if ((18944 & j) != 0) {
                LiveData data7 = brandLiveDataHolder != null ? brandLiveDataHolder.fillUltraLightGrayColor : null;
                updateLiveDataRegistration(9, data7);
                num7 = data7 != null ? (Integer) data7.getValue() : null;
            } else {
                num7 = null;
            }
        } else {
            // Values left null here are not applied, because each view update below tests the same
            // mask that guards its read.
            num6 = null;
            num4 = null;
            num5 = null;
            num3 = null;
            num7 = null;
            num2 = null;
            num = null;
        }
        // 26016 is 16384 | 8192 plus the bits of slots 5, 7, 8 and 10, the four view-model
        // LiveData.
        if ((26016 & j) != 0) {
            if ((24608 & j) != 0) {
                // num8 stays null unless this mask is hit, and the closeIcon tint below uses the
                // same mask.
                LiveData data8 = rallaLorViewModel != null ? rallaLorViewModel.chargingStationAvailable : null;
                updateLiveDataRegistration(5, data8);
                num8 = data8 != null ? (Integer) data8.getValue() : null;
            }
            // 24704 is 16384 | 8192 | 128, which covers hasSylevo.
            long j2 = j & 24704;
            if (j2 != 0) {
                LiveData liveData = rallaLorViewModel != null ? rallaLorViewModel.hasSylevo : null;
                updateLiveDataRegistration(7, liveData);
                Boolean value = liveData != null ? (Boolean) liveData.getValue() : null;
                // For example, an unset hasSylevo gives hasValue false, so rootLayout is GONE
                // whatever the other flags say.
                boolean hasValue = value != null;
                // A null hasSylevo value unboxes to false.
                boolean safeUnbox = ViewDataBinding.safeUnbox(value);
                if (j2 != 0) {
                    j = hasValue ? j | 4194304 : j | 2097152;
                }
                if ((j & 24704) != 0) {
                    j = safeUnbox ? j | 65536 | 262144 | 1048576 : j | 32768 | 131072 | 524288;
                }
                // 0 is VISIBLE, 4 INVISIBLE, 8 GONE. rootLayout shows only once hasSylevo holds a
                // value. When it is true, iconView and titleText show and emptyText is gone. When
                // it is false or null, iconView is gone, titleText is invisible but keeps its
                // space, and emptyText shows.
                i = hasValue ? 0 : 8;
                i2 = safeUnbox ? 0 : 4;
                i3 = safeUnbox ? 8 : 0;
                i4 = safeUnbox ? 0 : 8;
            } else {
                // These zeros are never applied, because the visibility block below checks the
                // same 24704 mask.
                i = 0;
                i2 = 0;
                i3 = 0;
                i4 = 0;
            }
            if ((24832 & j) != 0) {
                LiveData liveData2 = rallaLorViewModel != null ? rallaLorViewModel.carName : null;
                updateLiveDataRegistration(8, liveData2);
                str = liveData2 != null ? (String) liveData2.getValue() : null;
            } else {
                str = null;
            }
            if ((25600 & j) != 0) {
                LiveData liveData3 = rallaLorViewModel != null ? rallaLorViewModel.isReloading : null;
                updateLiveDataRegistration(10, liveData3);
                // A missing isReloading value unboxes to false, which stops the refresh spinner.
                z = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            } else {
                z = false;
            }
        } else {
            str = null;
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            z = false;
        }
        // These four calls are applied together, so iconView, titleText, rootLayout and emptyText
        // always reflect the same hasSylevo value.
        if ((j & 24704) != 0) {
            this.iconView.setVisibility(i4);
            this.titleText.setVisibility(i2);
            this.rootLayout.setVisibility(i);
            this.emptyText.setVisibility(i3);
        }
        if ((j & 18433) != 0) {
            // The side icon from slot 0 goes to iconView, whose visibility the hasSylevo block
            // sets.
            RecyclerBindingAdapters.setIconResource(this.iconView, num);
        }
        if ((24832 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Click and refresh listeners are attached only on a full rebind, never on a mListener or
        // view-model change.
        if ((j & 16384) != 0) {
            this.titleText.setOnClickListener(this.garageClickListener);
            this.closeButton.setOnClickListener(this.accountClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Slot 4's textPrimaryColor colors both text views.
        if ((j & 18448) != 0) {
            RecyclerBindingAdapters.setTextColorValue(this.titleText, num5);
            RecyclerBindingAdapters.setTextColorValue(this.emptyText, num5);
        }
        if ((j & 18496) != 0) {
            // titleText gets its text color from slot 4 and a tint from slot 6.
            RecyclerBindingAdapters.setTintValue(this.titleText, num6);
        }
        if ((j & 18436) != 0) {
            // rootLayout is tinted from slot 2's fillWhiteColor.
            RecyclerBindingAdapters.setTintValue(this.rootLayout, num3);
        }
        // closeIcon is tinted from the view model's chargingStationAvailable, not from the holder.
        if ((j & 24608) != 0) {
            RecyclerBindingAdapters.setImageTint(this.closeIcon, num8);
        }
        if ((j & 18944) != 0) {
            RecyclerBindingAdapters.setTintValue(this.rootLayout6, num7);
        }
        // closeButton takes its tint from slot 1 and its icon from brandSettingsIcon in slot 3.
        if ((j & 18434) != 0) {
            RecyclerBindingAdapters.setTintValue(this.closeButton, num2);
        }
        if ((j & 18440) != 0) {
            RecyclerBindingAdapters.setIconResource(this.closeButton, num4);
        }
        if ((25600 & j) != 0) {
            this.refreshLayout.setRefreshing(z);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 is in every mask, so the next pass re-reads every LiveData and re-attaches the
            // listeners. Any pending bits are replaced, and 16384 covers all of them.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(RallaLorViewModel rallaLorViewModel) {
        // Bit 8192 re-reads only the view-model group; 30 is the id that setVariable routes to
        // this setter.
        this.mViewModel = rallaLorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The slot number i selects bit 1 << i, matching the index passed to
        // updateLiveDataRegistration. Only field id 0, a change of the whole value, marks a bit.
        // Returning true lets the base class request a rebind, and returning false ignores the
        // event.
        switch (i) {
            case 0:
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData liveData2 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData liveData3 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData liveData4 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData liveData5 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData liveData6 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                LiveData liveData7 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                // Slots 7, 8 and 10 hold the view model's hasSylevo, carName and isReloading, and
                // are cast here as MutableLiveData.
                MutableLiveData liveData8 = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                MutableLiveData liveData9 = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                LiveData liveData10 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                MutableLiveData liveData11 = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setListener(BrandLiveDataHolder brandLiveDataHolder) {
        // Bit 2048 re-reads only the holder group; 20 is the id that setVariable routes here.
        this.mListener = brandLiveDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unknown id returns false and leaves both variables unchanged.
        switch (variableId) {
            case 30:
                setViewModel((RallaLorViewModel) variable);
                break;
            case 20:
                setListener((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
