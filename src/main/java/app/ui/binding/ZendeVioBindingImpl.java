/*
 * Keeps a toolbar layout in step with two models. The brand holder supplies drawable, color and
 * image resource ids. The remote start view model supplies three visibility flags, a boolean that
 * picks between two brand values for three views, and the targets of four clicks. Each watched
 * LiveData is registered under a local field id n, and its change sets bit 1 << n in dirtyFlags;
 * setters and invalidateAll set bits 13 to 15. executeBindings takes and clears those bits,
 * re-reads only the LiveData whose masks are hit, and pushes values only to the views whose masks
 * are hit.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.adapters.RecyclerBindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.memory.UiHelper;
import app.remote.start.RemoteStartPanelViewModel;
import app.remote.start.RemoteStateAction;
import app.remote.start.TransitionGalneDexAction;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the remote-selterel toolbar: brand values from itemModel, visibility and click actions
 * from toolbarModel. The dirty bits are listed in the flag mapping at the end of the file.
 */
public final class ZendeVioBindingImpl extends app.ui.binding.ToolbarBinding implements app.listener2.IndexedClickListener.ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8000. It is
     * read and written only under the lock on this, because setters and change handlers add bits
     * while executeBindings drains them.
     */
    public long dirtyFlags = -1L;
    /**
     * Mapped view index 1. Its visibility follows toolbarModel.hazardVisible.
     */
    public final ConstraintLayout hazardLayout;
    /**
     * Mapped view index 5. Its visibility follows toolbarModel.selterelVisible.
     */
    public final ConstraintLayout detailLayout;

    /**
     * Attached to filterButton and reports index 4 to onItemClick.
     */
    public final app.listener2.IndexedClickListener callback4;

    /**
     * Attached to backButton and reports index 1.
     */
    public final app.listener2.IndexedClickListener callback1;

    /**
     * Attached to shareButton and reports index 2.
     */
    public final app.listener2.IndexedClickListener callback2;

    /**
     * Attached to searchButton and reports index 3.
     */
    public final app.listener2.IndexedClickListener callback3;

    public ZendeVioBindingImpl(DataBindingComponent bindings, View root) {
        // Finds the layout's 15 tagged views, indexes 0 to 14, in one pass, with no included
        // layouts and no id-only views, and hands the array to the private constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    // The views are mapped once and then handed to the base binding.
    private ZendeVioBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Each cast ties an array index to a view type, so reordering the layout's tagged views
        // means changing these indexes too.
        super(bindings, root
                , (AppCompatImageButton) views[2]
                , (AppCompatImageView) views[3]
                , (AppCompatTextView) views[4]
                , (LinearLayout) views[0]
                , (AppCompatImageButton) views[9]
                , (AppCompatImageView) views[10]
                , (AppCompatTextView) views[11]
                , (AppCompatImageButton) views[12]
                , (AppCompatImageView) views[13]
                , (AppCompatTextView) views[14]
                , (AppCompatImageButton) views[6]
                , (AppCompatImageView) views[7]
                , (AppCompatTextView) views[8]
        );
        // Clears the tags that mapBindings used to find each view, since the fields now hold the
        // views directly.
        this.backButton.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.actionLayout.setTag(null);
        // Indexes 1 and 5 are kept in this class's own fields because the base constructor does
        // not take them.
        this.hazardLayout = (ConstraintLayout) views[1];
        this.hazardLayout.setTag(null);
        this.detailLayout = (ConstraintLayout) views[5];
        this.detailLayout.setTag(null);
        this.searchButton.setTag(null);
        this.menuIcon.setTag(null);
        this.menuText.setTag(null);
        this.filterButton.setTag(null);
        this.filterIcon.setTag(null);
        this.filterText.setTag(null);
        this.shareButton.setTag(null);
        this.shareIcon.setTag(null);
        this.shareText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The index each listener carries is the case that onItemClick switches on, so these four
        // numbers must stay in step with the cases there.
        this.callback4 = new app.listener2.IndexedClickListener(this, 4);
        this.callback1 = new app.listener2.IndexedClickListener(this, 1);
        this.callback2 = new app.listener2.IndexedClickListener(this, 2);
        this.callback3 = new app.listener2.IndexedClickListener(this, 3);
        // Sets dirtyFlags to 0x8000 and schedules the first executeBindings, which fills every
        // view and attaches the four click listeners.
        this.invalidateAll();
    }

    /**
     * Each case reads toolbarModel at click time, so a click that arrives before setToolbarModel,
     * or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClick(int resId, android.view.View clickTarget) {
        // Index 1 comes from backButton, 2 from shareButton, 3 from searchButton and 4 from
        // filterButton, as attached in executeBindings. Any other index falls to the empty
        // default.
        switch (resId) {
            case 1:
            {
                app.remote.start.RemoteStartPanelViewModel remoteStartPanelViewModel = this.toolbarModel;
                boolean remoteStartPanelViewModelJavaLangObjectNull = false;


                remoteStartPanelViewModelJavaLangObjectNull = (remoteStartPanelViewModel) != (null);
                if (remoteStartPanelViewModelJavaLangObjectNull) {


                    // launch returns at once, so the click handler does not wait for
                    // RemoteStateAction. The action runs on the main dispatcher inside the scope
                    // returned for this view model.
                    BuildersKt.launch(UiHelper.getViewModelScope(remoteStartPanelViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoteStateAction(remoteStartPanelViewModel, null));
                }
                break;
            }
            case 2:
            {
                app.panel.DeviceModel deviceModel = this.toolbarModel;
                boolean deviceModelJavaLangObjectNull = false;


                deviceModelJavaLangObjectNull = (deviceModel) != (null);
                if (deviceModelJavaLangObjectNull) {


                    // Navigates through the model's navigateEvent. The null check above guards only the
                    // model.
                    NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md73_remote_immobilizer_nav, deviceModel.navigateEvent);
                }
                break;
            }
            case 3:
            {
                app.remote.start.RemoteStartPanelViewModel remoteStartPanelViewModel = this.toolbarModel;
                boolean remoteStartPanelViewModelJavaLangObjectNull = false;


                remoteStartPanelViewModelJavaLangObjectNull = (remoteStartPanelViewModel) != (null);
                if (remoteStartPanelViewModelJavaLangObjectNull) {


                    // Runs directly in the click handler, unlike cases 1 and 4, which hand their
                    // work to a coroutine.
                    remoteStartPanelViewModel.transitionAirConditioner(true);
                }
                break;
            }
            case 4:
            {
                app.remote.start.RemoteStartPanelViewModel remoteStartPanelViewModel = this.toolbarModel;
                boolean remoteStartPanelViewModelJavaLangObjectNull = false;


                remoteStartPanelViewModelJavaLangObjectNull = (remoteStartPanelViewModel) != (null);
                if (remoteStartPanelViewModelJavaLangObjectNull) {


                    // Same pattern as case 1, with TransitionGalneDexAction as the body.
                    BuildersKt.launch(UiHelper.getViewModelScope(remoteStartPanelViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TransitionGalneDexAction(remoteStartPanelViewModel, null));
                }
                break;
            }
            default:
            {
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            {
                return onChangeToolbarModelIsAirConUnContract((MutableLiveData) object, fieldId);
            }
            case 1:
            {
                return onChangeItemModelBrandDerived24((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 2:
            {
                return onChangeItemModelBrandDerived22((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 3:
            {
                return onChangeItemModelBrandDerived06((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 4:
            {
                return onChangeToolbarModelHazardVisible((MutableLiveData) object, fieldId);
            }
            case 5:
            {
                return onChangeItemModelBrandDerived23((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 6:
            {
                return onChangeItemModelBrandDerived25((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 7:
            {
                return onChangeItemModelBrandDerived21((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 8:
            {
                return onChangeToolbarModelPanelVisible((MutableLiveData) object, fieldId);
            }
            case 9:
            {
                return onChangeItemModelBrandDerived02((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 10:
            {
                return onChangeItemModelBrandDerived26((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
            case 11:
            {
                return onChangeToolbarModelSelterelVisible((MutableLiveData) object, fieldId);
            }
            case 12:
            {
                return onChangeItemModelBrandDerived20((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Every handler below follows one rule: for fieldId 0, which a LiveData change reports, it ORs
     * bit 1 << localFieldId into dirtyFlags under the lock and returns true, and any other fieldId
     * leaves the flags alone. Here id 0 gives bit 0x1. That bit is in mask 0xf2cb, so the boolean
     * is re-read and the menu text, search button and menu icon are all recomputed.
     */
    private boolean onChangeToolbarModelIsAirConUnContract(MutableLiveData ToolbarModelIsAirConUnContract, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in mask 0xe043. airConditionerIcon is read only when the menu icon takes its
     * false branch, bit 0x4000000.
     */
    private boolean onChangeItemModelBrandDerived24(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived24, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only logoImage, through mask 0xa004.
     */
    private boolean onChangeItemModelBrandDerived22(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived22, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the title, filter and share text colors through mask 0xa008. Through mask
     * 0xe209 it also refreshes menuText when the menu text takes its false branch.
     */
    private boolean onChangeItemModelBrandDerived06(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived06, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in mask 0xc010, so only hazardLayout's visibility is recomputed.
     */
    private boolean onChangeToolbarModelHazardVisible(MutableLiveData ToolbarModelHazardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reaches only shareIcon, through mask 0xa020.
     */
    private boolean onChangeItemModelBrandDerived23(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived23, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the menu icon's true branch through mask 0xe043.
     */
    private boolean onChangeItemModelBrandDerived25(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived25, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 feeds the search button's true branch through mask 0xf081.
     */
    private boolean onChangeItemModelBrandDerived21(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived21, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 recomputes actionLayout's visibility through mask 0xc100.
     */
    private boolean onChangeToolbarModelPanelVisible(MutableLiveData ToolbarModelPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 feeds the menu text's true branch through mask 0xe209.
     */
    private boolean onChangeItemModelBrandDerived02(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived02, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reaches only filterIcon, through mask 0xa400.
     */
    private boolean onChangeItemModelBrandDerived26(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived26, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 recomputes detailLayout's visibility through mask 0xc800.
     */
    private boolean onChangeToolbarModelSelterelVisible(MutableLiveData ToolbarModelSelterelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the back, filter and share backgrounds through mask 0xb000. Through
     * mask 0xf081 it also refreshes the search button background on that button's false branch.
     */
    private boolean onChangeItemModelBrandDerived20(androidx.lifecycle.LiveData<java.lang.Integer> ItemModelBrandDerived20, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that lands while views are
        // being set adds a fresh bit for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep every step of this pass on the same pair of models.
        BrandLiveDataHolder itemModel = this.itemModel;
        RemoteStartPanelViewModel toolbarModel = this.toolbarModel;
        // A value stays null when its model, its LiveData or the LiveData's value is missing, and
        // it reaches the adapters as null.
        java.lang.Integer itemModelBrandDerived22Value = null;
        LiveData itemModelBrandDerived06 = null;
        java.lang.Integer itemModelBrandDerived06Value = null;
        LiveData itemModelBrandDerived20 = null;
        java.lang.Integer itemModelBrandDerived20Value = null;
        java.lang.Integer itemModelBrandDerived23Value = null;
        java.lang.Integer itemModelBrandDerived26Value = null;
        java.lang.Integer itemModelBrandDerived24Value = null;
        java.lang.Integer menuIconValue = null;
        java.lang.Integer menuTextValue = null;
        java.lang.Integer searchButtonValue = null;
        boolean ToolbarModelIsAirConUnContractBoolean = false;
        int toolbarModelHazardVisibleViewGONE = 0;
        int toolbarModelPanelVisibleViewGONE = 0;
        int toolbarModelSelterelVisibleViewGONE = 0;

        // Mask 0xb42c joins bits 2, 3, 5, 10 and 12 with bit 13 (itemModel) and bit 15 (invalidate
        // all); these are the item values that do not depend on the boolean. Bit 14 is not in the
        // mask, so a new toolbarModel alone skips this block.
        if ((dirtyFlags & 0xb42cL) != 0) {
            if ((dirtyFlags & 0xa004L) != 0) {
                LiveData itemModelBrandDerived22 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived22
                    itemModelBrandDerived22 = itemModel.brandCarSideIcon;
                }
                // The call happens even when the reference is null, and a null drops any observer
                // left under id 2 from an earlier holder. A non-null LiveData is observed, so its
                // later changes return through onFieldChange with id 2.
                this.updateLiveDataRegistration(2, itemModelBrandDerived22);

                if (itemModelBrandDerived22 != null) {
                    // read itemModel.brandDerived22.getValue()
                    itemModelBrandDerived22Value = (java.lang.Integer) itemModelBrandDerived22.getValue();
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                if (itemModel != null) {
                    // read itemModel.textPrimaryColor
                    itemModelBrandDerived06 = itemModel.textPrimaryColor;
                }
                this.updateLiveDataRegistration(3, itemModelBrandDerived06);

                if (itemModelBrandDerived06 != null) {
                    // read itemModel.textPrimaryColor.getValue()
                    itemModelBrandDerived06Value = (java.lang.Integer) itemModelBrandDerived06.getValue();
                }
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                LiveData itemModelBrandDerived23 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived23
                    itemModelBrandDerived23 = itemModel.selterelServiceDrawable;
                }
                this.updateLiveDataRegistration(5, itemModelBrandDerived23);

                if (itemModelBrandDerived23 != null) {
                    // read itemModel.brandDerived23.getValue()
                    itemModelBrandDerived23Value = (java.lang.Integer) itemModelBrandDerived23.getValue();
                }
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                LiveData itemModelBrandDerived26 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived26
                    itemModelBrandDerived26 = itemModel.galneDexIcon;
                }
                this.updateLiveDataRegistration(10, itemModelBrandDerived26);

                if (itemModelBrandDerived26 != null) {
                    // read itemModel.brandDerived26.getValue()
                    itemModelBrandDerived26Value = (java.lang.Integer) itemModelBrandDerived26.getValue();
                }
            }
            // Mask 0xb000 is bits 12, 13 and 15 only. When just the toolbar side changed, this
            // read is skipped and the search button's false branch reads the value again below.
            if ((dirtyFlags & 0xb000L) != 0) {
                if (itemModel != null) {
                    // read itemModel.brandDerived20
                    itemModelBrandDerived20 = itemModel.circleButtonDrawable;
                }
                this.updateLiveDataRegistration(12, itemModelBrandDerived20);

                if (itemModelBrandDerived20 != null) {
                    // read itemModel.brandDerived20.getValue()
                    itemModelBrandDerived20Value = (java.lang.Integer) itemModelBrandDerived20.getValue();
                }
            }
        }
        // Mask 0xfbdb covers every bit that feeds an output of toolbarModel: the three
        // visibilities, and the three outputs chosen by the boolean, which also draw on item bits
        // 1, 3, 6, 7, 9 and 12.
        if ((dirtyFlags & 0xfbdbL) != 0) {
            // Mask 0xf2cb lists the inputs of the three boolean-chosen outputs. The boolean is
            // re-read when any of them changes, because it decides which item value each output
            // uses.
            if ((dirtyFlags & 0xf2cbL) != 0) {
                LiveData toolbarModelIsAirConUnContract = null;
                if (toolbarModel != null) {
                    // read toolbarModel.isAirConUnContract
                    toolbarModelIsAirConUnContract = toolbarModel.isAirConUnContract;
                }
                this.updateLiveDataRegistration(0, toolbarModelIsAirConUnContract);

                // safeUnbox turns a null model, a null LiveData or a null value into false, so an
                // unset toolbarModel sends all three outputs down their false branches.
                ToolbarModelIsAirConUnContractBoolean = ViewDataBinding.safeUnbox(toolbarModelIsAirConUnContract != null ? (java.lang.Boolean) toolbarModelIsAirConUnContract.getValue() : null);
                // Each of the next three tests records which branch one output needs as a new bit,
                // so the next stage reads only the LiveData that branch uses. Example: with only
                // 0x1 set and the value true, bits 0x80000, 0x2000000 and 0x8000000 are added, so
                // buttonDisableColor, circleDisableDrawable and brandAcIcon are read and the other
                // three are not.
                if ((dirtyFlags & 0xe209L) != 0) {
                    if (ToolbarModelIsAirConUnContractBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xf081L) != 0) {
                    if (ToolbarModelIsAirConUnContractBoolean) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xe043L) != 0) {
                    if (ToolbarModelIsAirConUnContractBoolean) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0xc010 is hazardVisible, toolbarModel and invalidate all. Bit 13 is not in it,
            // so a new itemModel leaves this visibility alone.
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData toolbarModelHazardVisible = null;
                if (toolbarModel != null) {
                    // read toolbarModel.hazardVisible
                    toolbarModelHazardVisible = toolbarModel.hazardVisible;
                }
                this.updateLiveDataRegistration(4, toolbarModelHazardVisible);

                boolean toolbarModelHazardVisibleViewGONE1 = ViewDataBinding.safeUnbox(toolbarModelHazardVisible != null ? (java.lang.Boolean) toolbarModelHazardVisible.getValue() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (toolbarModelHazardVisibleViewGONE1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // True gives VISIBLE, and false or missing gives GONE, so the hidden layout takes
                // no space.
                toolbarModelHazardVisibleViewGONE = ((toolbarModelHazardVisibleViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for panelVisible under id 8, applied to actionLayout.
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData toolbarModelPanelVisible = null;
                if (toolbarModel != null) {
                    // read toolbarModel.panelVisible
                    toolbarModelPanelVisible = toolbarModel.panelVisible;
                }
                this.updateLiveDataRegistration(8, toolbarModelPanelVisible);

                boolean toolbarModelPanelVisibleViewGONE1 = ViewDataBinding.safeUnbox(toolbarModelPanelVisible != null ? (java.lang.Boolean) toolbarModelPanelVisible.getValue() : null);
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (toolbarModelPanelVisibleViewGONE1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                toolbarModelPanelVisibleViewGONE = ((toolbarModelPanelVisibleViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for selterelVisible under id 11, applied to detailLayout.
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData toolbarModelSelterelVisible = null;
                if (toolbarModel != null) {
                    // read toolbarModel.selterelVisible
                    toolbarModelSelterelVisible = toolbarModel.selterelVisible;
                }
                this.updateLiveDataRegistration(11, toolbarModelSelterelVisible);

                boolean toolbarModelSelterelVisibleViewGONE1 = ViewDataBinding.safeUnbox(toolbarModelSelterelVisible != null ? (java.lang.Boolean) toolbarModelSelterelVisible.getValue() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (toolbarModelSelterelVisibleViewGONE1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                toolbarModelSelterelVisibleViewGONE = ((toolbarModelSelterelVisibleViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0xf0c0000 covers the six branch bits 18, 19 and 24 to 27 that were just added in
        // the boolean block.
        if ((dirtyFlags & 0xf0c0000L) != 0) {
            // False branch of the menu icon: airConditionerIcon, watched under id 1.
            if ((dirtyFlags & 0x4000000L) != 0) {
                LiveData itemModelBrandDerived24 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived24
                    itemModelBrandDerived24 = itemModel.airConditionerIcon;
                }
                this.updateLiveDataRegistration(1, itemModelBrandDerived24);

                if (itemModelBrandDerived24 != null) {
                    // read itemModel.brandDerived24.getValue()
                    itemModelBrandDerived24Value = (java.lang.Integer) itemModelBrandDerived24.getValue();
                }
            }
            // textPrimaryColor may already have been read above. Registering id 3 again with the
            // same LiveData keeps one observer.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (itemModel != null) {
                    // read itemModel.textPrimaryColor
                    itemModelBrandDerived06 = itemModel.textPrimaryColor;
                }
                this.updateLiveDataRegistration(3, itemModelBrandDerived06);

                if (itemModelBrandDerived06 != null) {
                    // read itemModel.textPrimaryColor.getValue()
                    itemModelBrandDerived06Value = (java.lang.Integer) itemModelBrandDerived06.getValue();
                }
            }
            // True branch of the menu icon: brandAcIcon goes straight into menuIconValue.
            if ((dirtyFlags & 0x8000000L) != 0) {
                LiveData itemModelBrandDerived25 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived25
                    itemModelBrandDerived25 = itemModel.brandAcIcon;
                }
                this.updateLiveDataRegistration(6, itemModelBrandDerived25);

                if (itemModelBrandDerived25 != null) {
                    // read itemModel.brandDerived25.getValue()
                    menuIconValue = (java.lang.Integer) itemModelBrandDerived25.getValue();
                }
            }
            // True branch of the search button: circleDisableDrawable goes straight into
            // searchButtonValue.
            if ((dirtyFlags & 0x2000000L) != 0) {
                LiveData itemModelBrandDerived21 = null;
                if (itemModel != null) {
                    // read itemModel.brandDerived21
                    itemModelBrandDerived21 = itemModel.circleDisableDrawable;
                }
                this.updateLiveDataRegistration(7, itemModelBrandDerived21);

                if (itemModelBrandDerived21 != null) {
                    // read itemModel.brandDerived21.getValue()
                    searchButtonValue = (java.lang.Integer) itemModelBrandDerived21.getValue();
                }
            }
            // True branch of the menu text: buttonDisableColor goes straight into menuTextValue.
            if ((dirtyFlags & 0x80000L) != 0) {
                LiveData itemModelBrandDerived02 = null;
                if (itemModel != null) {
                    // read itemModel.buttonDisableColor
                    itemModelBrandDerived02 = itemModel.buttonDisableColor;
                }
                this.updateLiveDataRegistration(9, itemModelBrandDerived02);

                if (itemModelBrandDerived02 != null) {
                    // read itemModel.buttonDisableColor.getValue()
                    menuTextValue = (java.lang.Integer) itemModelBrandDerived02.getValue();
                }
            }
            // False branch of the search button. It reads circleButtonDrawable here because block
            // 0xb000 skips it when only toolbarModel or the boolean changed.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (itemModel != null) {
                    // read itemModel.brandDerived20
                    itemModelBrandDerived20 = itemModel.circleButtonDrawable;
                }
                this.updateLiveDataRegistration(12, itemModelBrandDerived20);

                if (itemModelBrandDerived20 != null) {
                    // read itemModel.brandDerived20.getValue()
                    itemModelBrandDerived20Value = (java.lang.Integer) itemModelBrandDerived20.getValue();
                }
            }
        }

        // Without the air conditioner contract the menu text, search button and menu icon fall back to other brand values.
        long menuTextFlags = dirtyFlags & 0xe209L;
        // On the true branch menuTextValue already holds buttonDisableColor, so only the false
        // branch needs an assignment. With none of the menu text bits set, the value becomes null
        // and is never applied.
        if (menuTextFlags != 0) {
            if (!ToolbarModelIsAirConUnContractBoolean) {
                menuTextValue = itemModelBrandDerived06Value;
            }
        } else {
            menuTextValue = null;
        }
        long searchButtonFlags = dirtyFlags & 0xf081L;
        // Same choice for the search background: true keeps circleDisableDrawable, and false takes
        // circleButtonDrawable.
        if (searchButtonFlags != 0) {
            if (!ToolbarModelIsAirConUnContractBoolean) {
                searchButtonValue = itemModelBrandDerived20Value;
            }
        } else {
            searchButtonValue = null;
        }
        long menuIconFlags = dirtyFlags & 0xe043L;
        // Same choice for the menu icon: true keeps brandAcIcon, and false takes
        // airConditionerIcon.
        if (menuIconFlags != 0) {
            if (!ToolbarModelIsAirConUnContractBoolean) {
                menuIconValue = itemModelBrandDerived24Value;
            }
        } else {
            menuIconValue = null;
        }

        // Listeners are attached only when bit 15 is set, which only invalidateAll sets. Later
        // model changes do not reattach them, because each click reads toolbarModel at that
        // moment.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.backButton.setOnClickListener(this.callback1);
            this.searchButton.setOnClickListener(this.callback3);
            this.filterButton.setOnClickListener(this.callback4);
            this.shareButton.setOnClickListener(this.callback2);
        }
        // The back, filter and share buttons all take the single background id from
        // circleButtonDrawable.
        if ((dirtyFlags & 0xb000L) != 0) {
            RecyclerBindingAdapters.setBackgroundRes(this.backButton, itemModelBrandDerived20Value);
            RecyclerBindingAdapters.setBackgroundRes(this.filterButton, itemModelBrandDerived20Value);
            RecyclerBindingAdapters.setBackgroundRes(this.shareButton, itemModelBrandDerived20Value);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            RecyclerBindingAdapters.bindImage(this.logoImage, itemModelBrandDerived22Value);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            RecyclerBindingAdapters.bindTextColor(this.titleText, itemModelBrandDerived06Value);
            RecyclerBindingAdapters.bindTextColor(this.filterText, itemModelBrandDerived06Value);
            RecyclerBindingAdapters.bindTextColor(this.shareText, itemModelBrandDerived06Value);
        }
        // Each of the three visibility writes runs only when its own mask was hit, so a change to
        // one flag does not touch the other two layouts.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.actionLayout.setVisibility(toolbarModelPanelVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.hazardLayout.setVisibility(toolbarModelHazardVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.detailLayout.setVisibility(toolbarModelSelterelVisibleViewGONE);
        }
        // The three boolean-chosen views are set only when their own masks were hit. Example: if
        // brandAcIcon changes while the boolean is false, mask 0xe043 matches, airConditionerIcon
        // is re-read, and menuIcon gets the same id again.
        if (searchButtonFlags != 0) {
            RecyclerBindingAdapters.setBackgroundRes(this.searchButton, searchButtonValue);
        }
        if (menuIconFlags != 0) {
            RecyclerBindingAdapters.bindImage(this.menuIcon, menuIconValue);
        }
        if (menuTextFlags != 0) {
            RecyclerBindingAdapters.bindTextColor(this.menuText, menuTextValue);
        }
        // filterIcon and shareIcon read straight from their LiveData, with no branch.
        if ((dirtyFlags & 0xa400L) != 0) {
            RecyclerBindingAdapters.bindImage(this.filterIcon, itemModelBrandDerived26Value);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            RecyclerBindingAdapters.bindImage(this.shareIcon, itemModelBrandDerived23Value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItemModel(app.brand.BrandLiveDataHolder ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setToolbarModel(app.remote.start.RemoteStartPanelViewModel ToolbarModel) {
        this.toolbarModel = ToolbarModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): toolbarModel.isAirConUnContract
        flag 1 (0x2L): itemModel.brandDerived24
        flag 2 (0x4L): itemModel.brandDerived22
        flag 3 (0x8L): itemModel.textPrimaryColor
        flag 4 (0x10L): toolbarModel.hazardVisible
        flag 5 (0x20L): itemModel.brandDerived23
        flag 6 (0x40L): itemModel.brandDerived25
        flag 7 (0x80L): itemModel.brandDerived21
        flag 8 (0x100L): toolbarModel.panelVisible
        flag 9 (0x200L): itemModel.buttonDisableColor
        flag 10 (0x400L): itemModel.brandDerived26
        flag 11 (0x800L): toolbarModel.selterelVisible
        flag 12 (0x1000L): itemModel.brandDerived20
        flag 13 (0x2000L): itemModel
        flag 14 (0x4000L): toolbarModel
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): toolbarModel.hazardVisible is false
        flag 17 (0x20000L): toolbarModel.hazardVisible is true
        flag 18 (0x40000L): menu text, isAirConUnContract is false
        flag 19 (0x80000L): menu text, isAirConUnContract is true
        flag 20 (0x100000L): toolbarModel.selterelVisible is false
        flag 21 (0x200000L): toolbarModel.selterelVisible is true
        flag 22 (0x400000L): toolbarModel.panelVisible is false
        flag 23 (0x800000L): toolbarModel.panelVisible is true
        flag 24 (0x1000000L): search button, isAirConUnContract is false
        flag 25 (0x2000000L): search button, isAirConUnContract is true
        flag 26 (0x4000000L): menu icon, isAirConUnContract is false
        flag 27 (0x8000000L): menu icon, isAirConUnContract is true
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for any id other than 20 or 30, telling the caller that this binding has
        // no such variable. An object of the wrong type for id 20 or 30 fails at the cast.
        switch (variableId) {
            case 20:
                setItemModel((app.brand.BrandLiveDataHolder) variable);
                break;
            case 30:
                setToolbarModel((app.remote.start.RemoteStartPanelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
