/*
 * Binds the eCare panel row from four LiveData values: warningIcon, displayString and panelVisible
 * on mPresenter, and textPrimaryColor on mItem. executeBindings registers each value under a
 * numbered slot. onFieldChange turns a change in a slot back into a dirty bit, and that bit starts
 * another pass. Setters and change callbacks set bits under the instance lock. Each pass takes and
 * clears the bits, re-registers only the sources that are dirty, and updates only the views tied
 * to those bits. A tap on the root goes through mCallback42 to onItemClick, which picks a
 * navigation from the warning count.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.brilevia.EBrileViaViewModel;
import kotlin.Pair;
import app.home.filter.EcareHealthCheckDetailNav;
import logging.AppLogger;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the eCare panel row. The icon, title text, link colour and visibility come from mPresenter
 * and mItem LiveData, and a tap on the root opens a health-check screen.
 */
public final class EcareDisplayBinding extends ImageTextBinding7 implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 1 warningIcon, 2 displayString, 4 the mItem's textPrimaryColor, 8 panelVisible, 16 mItem
     * set, 32 mPresenter set, 64 full rebind. 128 and 256 record which visibility branch was taken.
     */
    public long mDirtyFlags;

    
    /**
     * Click listener with source id 1 that forwards to onItemClick. It is attached during a full
     * rebind.
     */
    public final IndexedClickListener mCallback42;

    
    /**
     * Root layout from mapped slot 0. It takes both the panel's visibility and the click listener.
     */
    public final ConstraintLayout mboundView0;

    public EcareDisplayBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps three slots: 0 root, 1 title, 2 icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }
    private EcareDisplayBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The icon comes from slot 2 and the title from slot 1, the reverse of the superclass
        // parameter order.
        super(dataBindingComponent, view, (ImageView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;

        icon.setTag(null);

        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);

        this.title.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.mCallback42 = new IndexedClickListener(this, 1);
        // The first pass runs with bit 64, so all four LiveData values are registered and every
        // view is bound.
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // Nothing happens until a mPresenter is set and warningCount has a value. A count of 0 or
        // below also does nothing.
        EBrileViaViewModel eBrileViaViewModel = this.mPresenter;
        if (eBrileViaViewModel != null) {
            // getValue reads the current value without adding an observer, so the tap acts on
            // whatever the count is at that moment.
            Integer warningCount = eBrileViaViewModel.warningCount.getValue();
            if (warningCount != null) {
                AppLogger.errorLogger.log("eCareDisplay transition " + warningCount);
                // For example, with a count of 1 and warningData holding a pair, the first element
                // becomes kbn, the second becomes title, and an EcareHealthCheckDetailNav carrying
                // both is posted.
                if (warningCount.intValue() == 1) {
                    Pair<String, String> warning = eBrileViaViewModel.warningData.getValue();
                    if (warning != null) {
                        MutableLiveData transitionEvent = eBrileViaViewModel.navigateEventSecondary;
                        String kbn = warning.getFirst();
                        String title = warning.getSecond();
                        transitionEvent.postValue(new EcareHealthCheckDetailNav(kbn, title));
                    }
                } else if (warningCount.intValue() > 1) {
                    // A count of 2 or more dispatches the health-check navigation action id on the
                    // same navigateEventSecondary.
                    NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_nav, eBrileViaViewModel.navigateEventSecondary);
                }
            }
        }
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the slots given to updateLiveDataRegistration in
        // executeBindings: 0 warningIcon, 1 displayString, 2 textPrimaryColor, 3 panelVisible.
        if (localFieldId == 0) {
            return onChangePresenterWarningIcon((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePresenterDisplayString((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeItemBrandDerived06((LiveData) object, fieldId);
        }
        // Any other slot returns false, so no rebind is requested for it.
        if (localFieldId != 3) {
            return false;
        }
        return onChangePresenterPanelVisible((MutableLiveData) object, fieldId);
    }

    @Override 
    public void executeBindings() {
        long dirtyFlags;
        Integer titleRes;
        int visibility;
        Integer linkColor;
        Integer iconRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandLiveDataHolder brandLiveDataHolder = this.mItem;
        EBrileViaViewModel eBrileViaViewModel = this.mPresenter;
        // Visibility starts at 0 (VISIBLE), but it is only applied under mask 104, where it is
        // always computed first.
        visibility = 0;
        // 84 = 64|16|4, meaning a full rebind, a new mItem or a new textPrimaryColor value.
        // Registering again moves the observer when the mItem is replaced.
        if ((84 & dirtyFlags) != 0) {
            LiveData<Integer> textPrimaryColor = brandLiveDataHolder != null ? brandLiveDataHolder.textPrimaryColor : null;
            updateLiveDataRegistration(2, textPrimaryColor);
            // The value can be null before the LiveData has one, and bindLinkTextColor then
            // receives null.
            linkColor = textPrimaryColor != null ? textPrimaryColor.getValue() : null;
        } else {
            linkColor = null;
        }
        // 107 covers every mPresenter-side bit (1, 2, 8, 32, 64). For example, a lone displayString
        // change (2) passes here and at mask 98 but skips the icon (97) and visibility (104) work.
        if ((dirtyFlags & 107) != 0) {
            // 97 is 64|32|1: full rebind, new presenter, or a warningIcon change.
            if ((dirtyFlags & 97) != 0) {
                LiveData<Integer> warningIcon = eBrileViaViewModel != null ? eBrileViaViewModel.warningIcon : null;
                updateLiveDataRegistration(0, warningIcon);
                iconRes = warningIcon != null ? warningIcon.getValue() : null;
            } else {
                iconRes = null;
            }
            // 98 is 64|32|2: full rebind, new presenter, or a displayString change.
            if ((dirtyFlags & 98) != 0) {
                LiveData<Integer> displayString = eBrileViaViewModel != null ? eBrileViaViewModel.displayString : null;
                updateLiveDataRegistration(1, displayString);
                titleRes = displayString != null ? displayString.getValue() : null;
            } else {
                titleRes = null;
            }
            // 104 is 64|32|8: full rebind, new presenter, or a panelVisible change.
            long visibleFlags = dirtyFlags & 104;
            if (visibleFlags != 0) {
                LiveData<Boolean> panelVisible = eBrileViaViewModel != null ? eBrileViaViewModel.panelVisible : null;
                updateLiveDataRegistration(3, panelVisible);
                // safeUnbox turns null into false. For example, a panelVisible with no value gives
                // visible false, so visibility becomes 8 (GONE).
                boolean visible = ViewDataBinding.safeUnbox(panelVisible != null ? panelVisible.getValue() : null);
                if (visibleFlags != 0) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                visibility = visible ? 0 : 8;
            }
        } else {
            iconRes = null;
            titleRes = null;
        }
        if ((dirtyFlags & 97) != 0) {
            RecyclerBindingAdapters.bindImageResource(this.icon, iconRes);
        }
        if ((dirtyFlags & 64) != 0) {
            // The listener is installed only on a full rebind and is then kept.
            this.mboundView0.setOnClickListener(this.mCallback42);
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 98) != 0) {
            RecyclerBindingAdapters.bindTextResource(this.title, titleRes);
        }
        if ((dirtyFlags & 84) != 0) {
            // The title's link colour follows the item's textPrimaryColor, mask 84.
            RecyclerBindingAdapters.bindLinkTextColor(this.title, linkColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask used by executeBindings, so a full pass re-registers all
            // four sources and refreshes every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setItem(BrandLiveDataHolder brandLiveDataHolder) {
        // Bit 16 is only in mask 84, so a new item re-registers only textPrimaryColor and
        // refreshes only the link colour.
        this.mItem = brandLiveDataHolder;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setPresenter(EBrileViaViewModel eBrileViaViewModel) {
        // Bit 32 is in masks 97, 98 and 104, so a new presenter moves all three of its observers
        // and rebinds the icon, text and visibility.
        this.mPresenter = eBrileViaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    private boolean onChangePresenterWarningIcon(MutableLiveData liveData, int fieldId) {
        // LiveData observers report fieldId 0, so every warningIcon change sets bit 1 and returns
        // true, which makes the binding request a pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterDisplayString(MutableLiveData liveData, int fieldId) {
        // A displayString change sets bit 2, which limits the next pass to the title text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBrandDerived06(LiveData liveData, int fieldId) {
        // A textPrimaryColor change sets bit 4, which limits the next pass to the link colour.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterPanelVisible(MutableLiveData liveData, int fieldId) {
        // A panelVisible change sets bit 8, which limits the next pass to the root's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            // BR id 20 goes to setItem and BR id 30 goes to setPresenter, matching the ids those
            // setters report.
            case 20:
                setItem((BrandLiveDataHolder) variable);
                break;
            case 30:
                setPresenter((EBrileViaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
