/*
 * Binds a card layout's root background, action button colours and title colour to five Integer
 * LiveData of a BrandLiveDataHolder. It also binds the button stroke to BrandResources and the
 * button click to a MarketPlacePanelViewModel. Setters and LiveData callbacks OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, re-registers and reads only the slots whose bits are set, then pushes each result to its
 * view under the same mask. Clicks flow from cardClickListener to onItemClick, and the constructor
 * maps every view before invalidateAll forces the first full pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.marketplace.MarketPlacePanelViewModel;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Dirty bits 1 to 16 are LiveData slots 0 to 4. Bit 32 is mTrackItem replaced, 64 mAlbumItem
 * replaced, 128 mViewModel replaced and 256 full invalidate.
 */
public final class CardPagerBinding extends AlbumPagerBinding implements IndexedClickListener.ClickHandler {
    /**
     * Gives the pager's view id array slot 3, which the constructor casts to ViewPager2; slots 0
     * to 2 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener cardClickListener;
    /**
     * Every write after construction happens inside synchronized(this), and executeBindings swaps
     * the mask for 0 in one locked step. Outside the constructor's -1, bits 32, 64 and 128 come
     * only from the setters and bits 1 to 16 only from the LiveData callbacks.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPager, 3);
    }

    public CardPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the size of the array mapBindings fills; the private constructor reads
        // indexes 0 to 3 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[3], (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        // -1 marks every bit dirty while the superclass is built; invalidateAll at the end of this
        // constructor replaces it with exactly 256.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the only listener, and onItemClick ignores the id.
        this.cardClickListener = new IndexedClickListener(this, 1);
        // It comes after every field is assigned, so the first full pass, which puts
        // cardClickListener on the button, finds everything in place.
        invalidateAll();
    }

    /**
     * The click is dropped while no mAlbumItem is bound.
     */
    @Override
    public void onItemClick(int arg, View view) {
        MarketPlacePanelViewModel vm = this.mAlbumItem;
        if ((vm != null ? 1 : 0) != 0) {
            // Launches the transition coroutine in the view model's scope
            vm.transitionSylevoContract();
        }
    }

    /**
     * Slots 0 to 4 are mTrackItem.fillWhiteColor, 04, 06, 09 and 10, in the order they are
     * registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlbumItemPaletteDilerDerivedCustomLinkButton((LiveData) object, fieldId);
            case 1:
                return onChangeAlbumItemPaletteDilerDerivedTransparentButton((LiveData) object, fieldId);
            case 2:
                return onChangeAlbumItemPaletteDilerDerivedTitle((LiveData) object, fieldId);
            case 3:
                return onChangeTrackItemBrandDerived09((LiveData) object, fieldId);
            case 4:
                return onChangeTrackItemBrandDerived10((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * In each slot handler, fieldId 0 means the observed LiveData's value changed: the slot bit
     * (1, 2, 4, 8 or 16 for slots 0 to 4) is set and true tells the library a rebind is needed.
     * Any other fieldId leaves the mask alone and returns false.
     */
    private boolean onChangeAlbumItemPaletteDilerDerivedCustomLinkButton(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2, which the 290 masks in executeBindings test for the icon tint.
     */
    private boolean onChangeAlbumItemPaletteDilerDerivedTransparentButton(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 4, tested by the 292 masks for the title colour.
     */
    private boolean onChangeAlbumItemPaletteDilerDerivedTitle(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8, tested by the 296 masks for the button colour.
     */
    private boolean onChangeTrackItemBrandDerived09(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 16, tested by the 304 masks for the button text colour.
     */
    private boolean onChangeTrackItemBrandDerived10(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Integer trackItemBrandDerived09FGCCurrentValue = null;
        Integer trackItemBrandDerived10FGCCurrentValue = null;
        LiveData albumItemPaletteDilerDerivedCustomLinkButton = null;
        Integer albumItemPaletteDilerDerivedTitleFGCCurrentValue = null;
        Integer albumItemPaletteDilerDerivedCustomLinkButtonFGCCurrentValue = null;
        LiveData trackItemBrandDerived10 = null;
        LiveData trackItemBrandDerived09 = null;
        LiveData albumItemPaletteDilerDerivedTitle = null;
        Integer albumItemPaletteDilerDerivedTransparentButtonFGCCurrentValue = null;
        LiveData albumItemPaletteDilerDerivedTransparentButton = null;
        ColorStateList viewModelStrokeColor = null;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change arriving while views
            // are updated sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so every branch of this pass works against the same
        // objects.
        BrandLiveDataHolder mTrackItem = this.mTrackItem;
        BrandResources mViewModel = this.mBrandResources;
        // 319 is bits 1 to 32 plus 256: any LiveData change, a new mTrackItem or a full invalidate.
        // Each inner mask is one slot bit plus 32 and 256, for example 289 = 256 + 32 + 1 for slot
        // 0.
        if ((dirtyFlags & 319) != 0) {
            if ((dirtyFlags & 289) != 0) {

                if (mTrackItem != null) {
                    albumItemPaletteDilerDerivedCustomLinkButton = mTrackItem.fillWhiteColor;
                }
                // Re-registering moves the observer to the current mTrackItem's LiveData.
                this.updateLiveDataRegistration(0, albumItemPaletteDilerDerivedCustomLinkButton);

                if (albumItemPaletteDilerDerivedCustomLinkButton != null) {
                    // The value stays null when mTrackItem is absent or the LiveData holds no value
                    // yet.
                    albumItemPaletteDilerDerivedCustomLinkButtonFGCCurrentValue = (Integer) albumItemPaletteDilerDerivedCustomLinkButton.getValue();
                }
            }
            // 290 = 256 + 32 + 2: slot 1, mTrackItem.fillBlackColor, later used as the button's
            // icon tint resource.
            if ((dirtyFlags & 290) != 0) {

                if (mTrackItem != null) {
                    albumItemPaletteDilerDerivedTransparentButton = mTrackItem.fillBlackColor;
                }
                this.updateLiveDataRegistration(1, albumItemPaletteDilerDerivedTransparentButton);

                if (albumItemPaletteDilerDerivedTransparentButton != null) {
                    albumItemPaletteDilerDerivedTransparentButtonFGCCurrentValue = (Integer) albumItemPaletteDilerDerivedTransparentButton.getValue();
                }
            }
            if ((dirtyFlags & 292) != 0) {

                if (mTrackItem != null) {
                    albumItemPaletteDilerDerivedTitle = mTrackItem.textPrimaryColor;
                }
                this.updateLiveDataRegistration(2, albumItemPaletteDilerDerivedTitle);

                if (albumItemPaletteDilerDerivedTitle != null) {
                    albumItemPaletteDilerDerivedTitleFGCCurrentValue = (Integer) albumItemPaletteDilerDerivedTitle.getValue();
                }
            }
            // 296 = 256 + 32 + 8 selects slot 3, mTrackItem.secondaryButtonBackgroundColor.
            if ((dirtyFlags & 296) != 0) {

                if (mTrackItem != null) {
                    trackItemBrandDerived09 = mTrackItem.secondaryButtonBackgroundColor;
                }
                this.updateLiveDataRegistration(3, trackItemBrandDerived09);

                if (trackItemBrandDerived09 != null) {
                    trackItemBrandDerived09FGCCurrentValue = (Integer) trackItemBrandDerived09.getValue();
                }
            }
            // 304 = 256 + 32 + 16 selects slot 4, mTrackItem.secondaryButtonTextColor.
            if ((dirtyFlags & 304) != 0) {

                if (mTrackItem != null) {
                    trackItemBrandDerived10 = mTrackItem.secondaryButtonTextColor;
                }
                this.updateLiveDataRegistration(4, trackItemBrandDerived10);

                if (trackItemBrandDerived10 != null) {
                    trackItemBrandDerived10FGCCurrentValue = (Integer) trackItemBrandDerived10.getValue();
                }
            }
        }
        // 384 means mViewModel replaced (128) or full invalidate (256). The stroke colour stays
        // null when no mViewModel is bound.
        if ((dirtyFlags & 384) != 0) {
            if (mViewModel != null) {
                viewModelStrokeColor = mViewModel.getSecondaryButtonStrokeColors();
            }
        }

        // Each apply step reuses the mask of its read step, so a null passed here means the
        // holder, the LiveData or its value was absent, never that the read was skipped.
        if ((dirtyFlags & 289) != 0) {
            RecyclerBindingAdapters.bindBackgroundTint(this.rootLayout, albumItemPaletteDilerDerivedCustomLinkButtonFGCCurrentValue);
        }
        // The listener is attached only on a full invalidate, since cardClickListener is final and
        // never needs replacing.
        if ((dirtyFlags & 256) != 0) {

            // registering listeners
            this.actionButton.setOnClickListener(this.cardClickListener);
        }
        if ((dirtyFlags & 290) != 0) {
            // setIconTintResource takes a primitive resource id, so a missing value is skipped
            // rather than unboxed and the previous tint stays on the button.
            if (albumItemPaletteDilerDerivedTransparentButtonFGCCurrentValue != null) {
                this.actionButton.setIconTintResource(albumItemPaletteDilerDerivedTransparentButtonFGCCurrentValue.intValue());
            }
        }
        if ((dirtyFlags & 296) != 0) {
            // Unlike the tint above, the adapters receive the Integer as is, null included.
            RecyclerBindingAdapters.bindButtonColor(this.actionButton, trackItemBrandDerived09FGCCurrentValue);
        }
        if ((dirtyFlags & 304) != 0) {
            RecyclerBindingAdapters.bindButtonTextColor(this.actionButton, trackItemBrandDerived10FGCCurrentValue);
        }
        if ((dirtyFlags & 384) != 0) {
            // With no BrandResources bound, null is passed here, following the 384 branch above.
            this.actionButton.setStrokeColor(viewModelStrokeColor);
        }
        if ((dirtyFlags & 292) != 0) {
            RecyclerBindingAdapters.bindTextColor(this.titleText, albumItemPaletteDilerDerivedTitleFGCCurrentValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including a setter's 64, waits for executeBindings to clear it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBrandResources(BrandResources mViewModel) {
        // Bit 128 reaches only the 384 masks, so replacing BrandResources refreshes just the
        // stroke colour; id 19 matches the setVariable case that calls this.
        this.mBrandResources = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setAlbumItem(MarketPlacePanelViewModel mAlbumItem) {
        // mAlbumItem is read when a click arrives in onItemClick, not during executeBindings; id
        // 30 matches setVariable's case.
        this.mAlbumItem = mAlbumItem;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setTrackItem(BrandLiveDataHolder mTrackItem) {
        // Bit 32 is in the 319 mask and in every slot mask, so a new holder re-registers all five
        // slots against its own LiveData, or to null when the holder is null.
        this.mTrackItem = mTrackItem;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits, which is harmless because 256 is
            // in every mask executeBindings tests.
            this.dirtyFlags = 256;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19, 30 or 20 returns false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setAlbumItem((MarketPlacePanelViewModel) variable);
                break;
            case 20:
                setTrackItem((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
