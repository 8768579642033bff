/*
 * Binds a reservation-settings screen: a root ConstraintLayout holding a LinearLayout with seven
 * included layouts, an overlay view and a material action button. Three setters store the item,
 * detail and footer models, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits and, only for the parts whose inputs changed, pushes colors, models,
 * visibility and click listeners. The footer model's enableEvent LiveData is observed, so each new
 * value decides which of three included layouts are shown. Clicks on two included roots and on the
 * button return through onItemClick, which sets a LiveData flag on the detail model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Each of the three IndexedClickListener fields is built with this class as handler and a fixed
 * index, and that index selects the case in onItemClick.
 */
public final class BraviBexReserveSettingBindingImpl extends Mu7508RemoteAirConditionerReserveSettingFragmentBinding implements app.listener2.IndexedClickListener.ClickHandler {

    /**
     * Describes which slots of the binding array are filled from included layouts rather than from
     * plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count passed to mapBindings in the constructor, so valid slots
        // run from 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The seven layouts are included inside the view in slot 1 and land in slots 4 to 10 in
        // the order listed, so the snooze layout is slot 4 and the vent layout is slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze", "mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule", "mu75_08_remote_air_conditioner_reserve_setting_fragment_setting", "mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con", "mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster", "mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater", "mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze,
                R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule,
                R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment_setting,
                R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con,
                R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster,
                R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater,
                R.layout.mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is found by its id rather than by a binding tag and is placed in slot
        // 11, the last slot.
        sViewsWithIds.put(jp.co.ralmetro.hmi.R.id.scrollView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final app.listener2.IndexedClickListener mCallback1;
    public final app.listener2.IndexedClickListener mCallback2;
    public final app.listener2.IndexedClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then takes its views from that array.
     */
    public BraviBexReserveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BraviBexReserveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the slots in its own parameter order (7, 2, 3, 8, 9, 5, 6,
        // 4, 10), so slot 2 becomes the overlay view and slot 3 the action button.
        super(bindingComponent, root
            , (app.ui.binding.DetailItemBinding) bindings[7]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (app.ui.binding.Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding) bindings[8]
            , (app.ui.binding.DetailRowBinding) bindings[9]
            , (app.ui.binding.ItemSelectBinding) bindings[5]
            , (app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding) bindings[6]
            , (app.ui.binding.RemainingTimeBinding) bindings[4]
            , (app.ui.binding.BaseTextImageBinding) bindings[10]
            );
        // the scroll view keeps no field, only its type is checked
        final android.widget.ScrollView scrollView = (android.widget.ScrollView) bindings[11];
        // Links each included binding to this parent, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.headerLayout);
        // Clears the tag that mapBindings used to locate the view, so it no longer carries a
        // binding marker.
        this.overlayView.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(this.badgeLayout);
        setContainedBinding(this.sideLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that holds the includes; no field keeps it, so only its tag
        // is cleared.
        final android.widget.LinearLayout viewRoot2 = (android.widget.LinearLayout) bindings[1];
        viewRoot2.setTag(null);
        setContainedBinding(this.rowLayout);
        setContainedBinding(this.cardLayout);
        setContainedBinding(this.chipLayout);
        setContainedBinding(this.toolbarLayout);
        // Listeners
        root.setTag(R.id.dataBinding, this);
        // Indices 1 to 3 must match the cases in onItemClick: 1 is set on chipLayout's root, 2 on
        // rowLayout's root and 3 on the action button.
        mCallback1 = new app.listener2.IndexedClickListener(this, 1);
        mCallback2 = new app.listener2.IndexedClickListener(this, 2);
        mCallback3 = new app.listener2.IndexedClickListener(this, 3);
        // Sets the full-invalidation bit 0x800 and schedules the first pass, so every part is
        // bound at least once.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 7 is the enableEvent LiveData registered in executeBindings, and ids 0 to 6 are
        // the included bindings. A true return reports that a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 7 :
                return onChangeFooterModelEnableEvent((MutableLiveData) object, fieldId);
            case 0 :
                return onChangeBadgeLayout((app.ui.binding.RemainingTimeBinding) object, fieldId);
            case 1 :
                return onChangeChipLayout((app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((app.ui.binding.DetailItemBinding) object, fieldId);
            case 3 :
                return onChangeRowLayout((app.ui.binding.Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding) object, fieldId);
            case 4 :
                return onChangeCardLayout((app.ui.binding.DetailRowBinding) object, fieldId);
            case 5 :
                return onChangeSideLayout((app.ui.binding.ItemSelectBinding) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((app.ui.binding.BaseTextImageBinding) object, fieldId);
            default:
                return false;
        }
    }
    // fieldId 0 means that every property changed
    private boolean onChangeBadgeLayout(app.ui.binding.RemainingTimeBinding ViewModel, int fieldId) {
        // Only fieldId 0 sets the dirty bit; a single-property change in the include returns false
        // and schedules nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeBadgeLayout, with bit 0x2; the handlers below use 0x4, 0x8, 0x10,
     * 0x20 and 0x40.
     */
    private boolean onChangeChipLayout(app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.ui.binding.DetailItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowLayout(app.ui.binding.Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardLayout(app.ui.binding.DetailRowBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideLayout(app.ui.binding.ItemSelectBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(app.ui.binding.BaseTextImageBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0xa80, so a new enableEvent value reruns only the visibility
     * computation in executeBindings, not the color or model pushes.
     */
    private boolean onChangeFooterModelEnableEvent(MutableLiveData LiveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all seven includes, so LiveData they observe follows the same
        // lifecycle as this binding's own observation of enableEvent.
        super.setLifecycleOwner(lifecycleOwner);
        this.chipLayout.setLifecycleOwner(lifecycleOwner);
        this.rowLayout.setLifecycleOwner(lifecycleOwner);
        this.cardLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.badgeLayout.setLifecycleOwner(lifecycleOwner);
        this.sideLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Snapshots the bits and clears them under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.aircon.AirConditionerReservationViewModel detailModel = mDetailModel;
        airconditioner2.AirConditionerSettingViewModel footerModel = mFooterModel;
        app.di.BrandResources itemModel = mItemModel;
        boolean detailModelEnableHeater = false;
        boolean detailModelEnableDefogger = false;
        androidx.lifecycle.LiveData<jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable> footerModelEnableEvent = null;
        jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable footerModelEnableEventGetValue = null;
        boolean detailModelEnableVentilation = false;
        int detailModelEnableHeaterViewVISIBLEViewGONE = 0;
        int detailModelEnableVentilationViewVISIBLEViewGONE = 0;
        int detailModelEnableDefoggerViewVISIBLEViewGONE = 0;
        int itemModelGetPageLayoutBackgroundColor = 0;
        android.content.res.ColorStateList itemModelGetPrimaryButtonBackgroundColors = null;
        android.content.res.ColorStateList itemModelGetPrimaryButtonTextColors = null;
        int itemModelGetPrimaryColor = 0;

        // Mask 0xc00 is itemModel (0x400) or full invalidation (0x800). With a null itemModel, the
        // colors stay 0 and the lists stay null, and those defaults are still applied below.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getPrimaryButtonBackgroundColors()
                    itemModelGetPrimaryButtonBackgroundColors = itemModel.getPrimaryButtonBackgroundColors();
                    // read itemModel.getPageLayoutBackgroundColor()
                    itemModelGetPageLayoutBackgroundColor = itemModel.getFillWhiteColor();
                    // read itemModel.getPrimaryColor()
                    itemModelGetPrimaryColor = itemModel.getPrimaryColor();
                    // read itemModel.getPrimaryButtonTextColors()
                    itemModelGetPrimaryButtonTextColors = itemModel.getPrimaryButtonTextColors();
                }
        }
        // Mask 0xa80 covers full invalidation, a new footerModel (0x200) or a new enableEvent
        // value (0x80).
        if ((dirtyFlags & 0xa80L) != 0) {



                if (footerModel != null) {
                    // read footerModel.enableEvent
                    footerModelEnableEvent = footerModel.enableEvent;
                }
            // Registers the LiveData under local id 7 before reading it, so a footer model whose
            // enableEvent was replaced is observed afresh and its later updates arrive in
            // onFieldChange.
            updateLiveDataRegistration(7, footerModelEnableEvent);


            if ((dirtyFlags & 0xa80L) != 0) {
                if(footerModelEnableEvent != null) {
                    // read footerModel.enableEvent.getValue()
                    footerModelEnableEventGetValue = footerModelEnableEvent.getValue();
                }


                // A null footer model or a null event value leaves all three flags false. Example:
                // value null gives GONE for all three layouts; value with only enableHeater true
                // gives VISIBLE for sideLayout and GONE for the other two.
                if (footerModelEnableEventGetValue != null) {
                    // read footerModel.enableEvent.getValue().enableHeater()
                    detailModelEnableHeater = footerModelEnableEventGetValue.enableHeater();
                    // read footerModel.enableEvent.getValue().enableDefogger()
                    detailModelEnableDefogger = footerModelEnableEventGetValue.enableDefogger();
                    // read footerModel.enableEvent.getValue().enableVentilation()
                    detailModelEnableVentilation = footerModelEnableEventGetValue.enableVentilation();
                }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(detailModelEnableHeater) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(detailModelEnableDefogger) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(detailModelEnableVentilation) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read footerModel.enableEvent.getValue().enableHeater() ? View.VISIBLE : View.GONE
                    detailModelEnableHeaterViewVISIBLEViewGONE = ((detailModelEnableHeater) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read footerModel.enableEvent.getValue().enableDefogger() ? View.VISIBLE : View.GONE
                    detailModelEnableDefoggerViewVISIBLEViewGONE = ((detailModelEnableDefogger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read footerModel.enableEvent.getValue().enableVentilation() ? View.VISIBLE : View.GONE
                    detailModelEnableVentilationViewVISIBLEViewGONE = ((detailModelEnableVentilation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies the style inputs in one block; each include receives the same itemModel through
        // its own setter.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.chipLayout.setStyle(itemModel);
            this.headerLayout.setSettings(itemModel);
            this.rowLayout.setCardData(itemModel);
            this.cardLayout.setColorViewModel(itemModel);
            this.badgeLayout.setVehicle(itemModel);
            this.sideLayout.setStyle(itemModel);
            this.toolbarLayout.setUiState(itemModel);
            app.ui.binding.BackgroundColorUtil.setBackgroundColor(itemModelGetPageLayoutBackgroundColor, this.mboundView0);
            this.actionButton.setTextColor(itemModelGetPrimaryButtonTextColors);
        // The overlay background is set from a color only on API 16 and above.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.overlayView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemModelGetPrimaryColor));
        }
        // The button tint list is applied only on API 21 and above; below that, only the text
        // color changes.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            this.actionButton.setBackgroundTintList(itemModelGetPrimaryButtonBackgroundColors);
        }
        }
        // Mask 0xa00 is footerModel or full invalidation; all seven includes get the same footer
        // model. Example: setFooterModel sets 0x200, which matches here and at 0xa80 but not at
        // 0xc00, so colors are not reapplied.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.headerLayout.setViewModel(footerModel);
            this.badgeLayout.setViewModel(footerModel);
            this.sideLayout.setHeaderModel(footerModel);
            this.rowLayout.setHeaderData(footerModel);
            this.cardLayout.setAirConditionerViewModel(footerModel);
            this.chipLayout.setRemainingModel(footerModel);
            this.toolbarLayout.setViewModel(footerModel);
        }
        // The defogger flag drives badgeLayout, the heater flag drives sideLayout and the
        // ventilation flag drives toolbarLayout; the other four includes keep their visibility.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.badgeLayout.getRoot().setVisibility(detailModelEnableDefoggerViewVISIBLEViewGONE);
            this.sideLayout.getRoot().setVisibility(detailModelEnableHeaterViewVISIBLEViewGONE);
            this.toolbarLayout.getRoot().setVisibility(detailModelEnableVentilationViewVISIBLEViewGONE);
        }
        // Mask 0x900 is detailModel or full invalidation; only cardLayout and sideLayout receive
        // the detail model.
        if ((dirtyFlags & 0x900L) != 0) {

            this.cardLayout.setTextModel(detailModel);
            this.sideLayout.setItemModel(detailModel);
        }
        // The listeners never change, so they are set only when the full-invalidation bit 0x800 is
        // present.
        if ((dirtyFlags & 0x800L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
            this.chipLayout.getRoot().setOnClickListener(mCallback1);
            this.rowLayout.getRoot().setOnClickListener(mCallback2);
        }
        // Runs each include's pending bindings after its variables were set in this pass, so the
        // includes show the new values in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(rowLayout);
        executeBindingsOn(cardLayout);
        executeBindingsOn(chipLayout);
        executeBindingsOn(badgeLayout);
        executeBindingsOn(sideLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to each IndexedClickListener; an index other than 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel
        app.aircon.AirConditionerReservationViewModel detailModel = mDetailModel;



        // With no detail model set, the click has no effect.
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            // detailModel.isReserving.setValue(true)
            detailModel.isReserving().setValue(((boolean) (true)));
        }
                break;
            }
            case 2: {
                // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel
        app.aircon.AirConditionerReservationViewModel detailModel = mDetailModel;



        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            // detailModel.isDeleting.setValue(true)
            detailModel.isDeleting().setValue(((boolean) (true)));
        }
                break;
            }
            case 3: {
                // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // detailModel
        app.aircon.AirConditionerReservationViewModel detailModel = mDetailModel;



        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            // detailModel.isUpdated.setValue(true)
            detailModel.isUpdated().setValue(((boolean) (true)));
        }
                break;
            }
        }
    }

    @Override
    public final void setItemModel(@Nullable app.di.BrandResources ItemModel) {
        // Stores the model, sets bit 0x400, notifies property id 19 (the id setVariable accepts
        // for it) and schedules a pass.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setDetailModel(@Nullable app.aircon.AirConditionerReservationViewModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x100 feeds mask 0x900, so only cardLayout and sideLayout are updated; property
            // id 30 matches setVariable.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setFooterModel(@Nullable airconditioner2.AirConditionerSettingViewModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            // Bit 0x200 feeds masks 0xa80 and 0xa00; property id 26 matches setVariable.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if any of the seven
            // includes has pending bindings; it returns false only when all eight are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chipLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (rowLayout.hasPendingBindings()) {
            return true;
        }
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        if (badgeLayout.hasPendingBindings()) {
            return true;
        }
        if (sideLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x800 is part of every mask executeBindings tests
            // (0xc00, 0xa80, 0xa00, 0x900, 0x800), so this one bit redoes every part.
            mDirtyFlags = 0x800L;
        }
        // The includes are invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass rebind them fully.
        chipLayout.invalidateAll();
        headerLayout.invalidateAll();
        rowLayout.invalidateAll();
        cardLayout.invalidateAll();
        badgeLayout.invalidateAll();
        sideLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeLayout
        flag 1 (0x2L): chipLayout
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): rowLayout
        flag 4 (0x10L): cardLayout
        flag 5 (0x20L): sideLayout
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): footerModel.enableEvent
        flag 8 (0x100L): detailModel
        flag 9 (0x200L): footerModel
        flag 10 (0x400L): itemModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): footerModel.enableEvent.getValue().enableDefogger() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): footerModel.enableEvent.getValue().enableDefogger() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): footerModel.enableEvent.getValue().enableHeater() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): footerModel.enableEvent.getValue().enableHeater() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): footerModel.enableEvent.getValue().enableVentilation() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): footerModel.enableEvent.getValue().enableVentilation() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 19, 30 and 26 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and stores nothing, and a variable of the wrong type fails at
        // the cast.
        switch (variableId) {
            case 19:
                setItemModel((app.di.BrandResources) variable);
                break;
            case 30:
                setDetailModel((app.aircon.AirConditionerReservationViewModel) variable);
                break;
            case 26:
                setFooterModel((airconditioner2.AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
