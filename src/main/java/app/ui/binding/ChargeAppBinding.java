/*
 * Binds a notification-settings screen to a NotificationSettingsViewModel and a BrandResources
 * theme source, in the Data Binding generated-class style. Twelve model LiveData values are
 * observed through local field ids 0-11. A change sets one dirty bit in onFieldChange;
 * executeBindings later snapshots the bits and re-reads only the affected values to set layout
 * visibility, switch states and the confirm button's enabled state. Five switches write their
 * checked state back into model draft LiveData, and seven IndexedClickListeners route taps to
 * onItemClick. Colors and icons come from BrandResources whenever it is rebound or the whole
 * binding is invalidated.
 */
package app.ui.binding;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import app.zennotro.NotificationSettingsViewModel;
import app.zennotro.SaveNotificationSettingsLambdaKt;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Generated-style binding for the charge notification settings layout. It also acts as the click
 * handler for the seven IndexedClickListener instances, which pass their index back through
 * onItemClick.
 * The layout holds three sections in the saver's order (charge, supply, charge advice: views 2-13,
 * 14-25, 26-33): each has an owner-only mail row (charge, supply) and an app row followed by its
 * OS-setting hints, as MU98_20's HazardAppBinding; the model reads follow that structure (section and
 * mail-row visibility, switch values, displayState for the switches, saveSettingEnabled for the button).
 */
public final class ChargeAppBinding extends ActivationPanelBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the view ids of three included layouts to slots 36-38 of the binding array, so
     * mapBindings stores those views there. It is filled once in the static block, before any
     * instance is built.
     */
    public static final SparseIntArray VIEW_IDS;
    // Pending rebind bits; -1 until the first invalidateAll()
    public long dirtyFlags = -1L;
    /**
     * Outer layout from binding slot 0. It and contentScroll take the BrandResources fill color as
     * their background.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The five dividers come from slots 13, 20, 25, 33 and 8, in field order. All of them are
     * painted with the stroke color whenever resources are applied.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    /**
     * Click routers are attached to their views only on a full invalidate. Each carries the fixed
     * id given in the constructor, so one onItemClick serves all seven views.
     */
    public final IndexedClickListener arrowIconClickHandler;
    public final IndexedClickListener statusTextClickHandler;
    public final IndexedClickListener confirmClickHandler;
    public final IndexedClickListener actionHintClickHandler;
    public final IndexedClickListener statusIconClickHandler;
    public final IndexedClickListener labelTextClickHandler;
    public final IndexedClickListener actionIconClickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 36-38 lie after slots 0-35, which the constructor reads. The 39 passed to
        // mapBindings is the total array size.
        sparseIntArray.put(R.id.chargeApp, 36);
        sparseIntArray.put(R.id.supplyApp, 37);
        sparseIntArray.put(R.id.charge_advice_app_layout, 38);
    }

    public ChargeAppBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 39-entry array: tagged views
        // go to their binding index, and the views listed in VIEW_IDS go to the slot given there.
        // The private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, VIEW_IDS));
    }

    private ChargeAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order. A wrong
        // slot gives a ClassCastException or binds a view to the wrong field.
        super(bindingComponent, root, (View) bindings[34], (MaterialButton) bindings[35], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[28], (SwitchCompat) bindings[30], (ImageView) bindings[31], (AppCompatTextView) bindings[32], (ConstraintLayout) bindings[26], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (ImageView) bindings[11], (SwitchCompat) bindings[10], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[6], (SwitchCompat) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ScrollView) bindings[1], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[24], (ImageView) bindings[23], (SwitchCompat) bindings[22], (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[18], (SwitchCompat) bindings[19], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15]);
        // Clearing each tag removes the binding-layout marker that mapBindings read from the view.
        this.buttonDivider.setTag(null);
        this.confirmButton.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.enableSwitch.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.footerLayout.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        this.arrowIcon.setTag(null);
        this.autoSwitch.setTag(null);
        this.partnerAppLayout.setTag(null);
        this.valueText.setTag(null);
        this.partnerAppAllow.setTag(null);
        this.infoText.setTag(null);
        this.summaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerOne = (View) bindings[13];
        this.dividerOne.setTag(null);
        this.dividerTwo = (View) bindings[20];
        this.dividerTwo.setTag(null);
        this.dividerThree = (View) bindings[25];
        this.dividerThree.setTag(null);
        this.dividerFour = (View) bindings[33];
        this.dividerFour.setTag(null);
        this.dividerFive = (View) bindings[8];
        this.dividerFive.setTag(null);
        this.contentScroll.setTag(null);
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.actionHint.setTag(null);
        this.actionIcon.setTag(null);
        this.nightSwitch.setTag(null);
        this.lockLayout.setTag(null);
        this.bottomText.setTag(null);
        this.lockSwitch.setTag(null);
        this.warningText.setTag(null);
        this.errorText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id that onItemClick receives. 1 to 6 request an update; 7 saves.
        this.arrowIconClickHandler = new IndexedClickListener(this, 1);
        // The ids map to views as follows: arrowIcon 1, labelText 2, actionIcon 3, actionHint 4,
        // statusIcon 5, statusText 6. These six views are exactly the ones whose visibility
        // follows getStateOs in executeBindings.
        this.statusTextClickHandler = new IndexedClickListener(this, 6);
        this.confirmClickHandler = new IndexedClickListener(this, 7);
        this.actionHintClickHandler = new IndexedClickListener(this, 4);
        this.statusIconClickHandler = new IndexedClickListener(this, 5);
        this.labelTextClickHandler = new IndexedClickListener(this, 2);
        this.actionIconClickHandler = new IndexedClickListener(this, 3);
        // Replaces the all-ones starting value with the invalidate bit 0x4000 alone. Every
        // pending-bit mask in executeBindings includes that bit, so the first pass reads every
        // model value, applies resources and attaches all listeners.
        invalidateAll();
    }

    /**
     * Ids 1 to 6 (the OS-setting hints) all end in panelModel.requestSave() after the switch. Id 7 returns early after
     * launching the save. If no panel model is bound, any click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        NotificationSettingsViewModel panelModel;
        switch (sourceId) {
            case 1:
                panelModel = this.panelModel;
                // A click that arrives before bindPanelModel, or after the model is set to null,
                // returns without effect. The double-negated ternary in each case means just
                // panelModel == null.
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 2:
                panelModel = this.panelModel;
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 3:
                panelModel = this.panelModel;
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 4:
                panelModel = this.panelModel;
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 5:
                panelModel = this.panelModel;
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 6:
                panelModel = this.panelModel;
                if (!(panelModel == null ? false : true)) {
                    return;
                }
                break;
            case 7:
                // Confirm button: runs the view model's save coroutine in its own scope
                NotificationSettingsViewModel viewModel = this.panelModel;
                if (viewModel != null) {
                    // The coroutine runs on viewModelScope with no extra context and the default
                    // start. It is therefore cancelled with the view model, not with the view, and
                    // the click returns at once without waiting for save to finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveNotificationSettingsLambdaKt.save(viewModel, continuation));
                }
                return;
            default:
                // Ids outside 1-7 are ignored; the constructor creates no such listener.
                return;
        }
        // Reached only from cases 1-6 with a non-null model, since every other path returns
        // earlier.
        panelModel.requestSave();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // slot n sets bit 1 << n; for example, slot 8 (getStateOs) sets 0x100. Only fieldId 0, the
        // whole-value notice a LiveData change sends, marks the bit. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    // The lock guards dirtyFlags against executeBindings, which swaps the field to
                    // zero under the same monitor.
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // Slot 2 (getSaveSettingEnabled) and slot 11 (getHasOwnerRole) are cast to plain
                // LiveData. The binding only reads them; no listener writes either one.
                LiveData<?> observed = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData<?> observed = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                LiveData<?> observed = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Every view update below is gated on a mask of pending bits, so views whose inputs did
        // not change are not touched during the pass.
        long localDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A change that arrives while the views
            // are being updated sets bits in the fresh field and leads to another pass, instead of
            // being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once into locals, so every check in this pass sees the same objects
        // even if a bind method runs meanwhile.
        BrandResources lifecycleOwner = this.lifecycleOwner;
        NotificationSettingsViewModel panelModel2 = this.panelModel;
        int contentVisibility = 0;
        int textSecondaryColor;
        Drawable imageDrawable;
        ColorStateList backgroundColors;
        int backgroundColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        ColorStateList textColors;
        // 0x5000 is the resources bit 0x1000 plus the invalidate bit 0x4000. With no
        // BrandResources bound, the else branch leaves the colors at 0 and the drawable and color
        // lists null, and those values are applied below as they are.
        if ((0x5000L & localDirtyFlags) != 0L && lifecycleOwner != null) {
            textSecondaryColor = lifecycleOwner.getTextSecondaryColor();
            imageDrawable = lifecycleOwner.getArrowRightIcon();
            backgroundColors = lifecycleOwner.getPrimaryButtonBackgroundColors();
            backgroundColor = lifecycleOwner.getFillWhiteColor();
            textPrimaryColor = lifecycleOwner.getTextPrimaryColor();
            strokePrimaryColor = lifecycleOwner.getStrokePrimaryColor();
            textColors = lifecycleOwner.getPrimaryButtonTextColors();
        } else {
            textColors = null;
            imageDrawable = null;
            backgroundColors = null;
            textSecondaryColor = 0;
            backgroundColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }
        boolean supplyMailChangeValue;
        boolean osSettingValue;
        Boolean osSettingObj;
        boolean chargeAppChangeValue;
        boolean displayStateValue;
        boolean chargeAdviceAppValue;
        boolean supplyAppChangeValue;
        boolean authorityFullControlAllowedValue;
        boolean chargeMailChangeValue;
        int headerVisibility;
        LiveData<Boolean> osSetting;
        int footerVisibility;
        int osSettingsVisibility;
        int notificationVisibility;
        int supplyMailVisibility;
        // 0x6fff covers the twelve LiveData bits (0x1-0x800), the model bit 0x2000 and the
        // invalidate bit 0x4000. A resources change alone (0x1000) skips every model read.
        if ((0x6fffL & localDirtyFlags) != 0L) {
            // Each block below tests 0x6000 plus its own bit, so a value is re-read when it
            // changed, when a new model was bound, or on a full invalidate. Here bit 0x1 covers
            // getStateSupplyEnabled, which hides contentLayout (GONE, 8) when false.
            long contentFlags = localDirtyFlags & 0x6001L;
            if (contentFlags != 0L) {
                LiveData<Boolean> supplyAccountChangeVisible;
                if (panelModel2 != null) {
                    supplyAccountChangeVisible = panelModel2.getStateSupplyEnabled();
                } else {
                    supplyAccountChangeVisible = null;
                }
                // Re-registering on every read moves the observer to the new model's LiveData
                // after a model swap, and drops it when the model is null. safeUnbox turns a null
                // value or a missing LiveData into false.
                updateLiveDataRegistration(0, supplyAccountChangeVisible);
                boolean supplyAccountChangeVisibleValue = ViewDataBinding.safeUnbox(supplyAccountChangeVisible != null ? supplyAccountChangeVisible.getValue() : null);
                if (contentFlags != 0L) {
                    // Bits 0x8000 and up are not observer bits. They record which branch a value
                    // took and live only in this local copy. Of them, only 0x10000000 is tested
                    // later in this method.
                    localDirtyFlags |= supplyAccountChangeVisibleValue ? 0x40000000L : 0x20000000L;
                }
                if (!supplyAccountChangeVisibleValue) {
                    contentVisibility = 8;
                }
            }
            if ((localDirtyFlags & 0x6002L) != 0L) {
                LiveData<Boolean> chargeAppChange;
                if (panelModel2 != null) {
                    // Slot 1 is the charge-mail draft, which is applied below as partnerAppAllow's
                    // checked state.
                    chargeAppChange = panelModel2.getStateChargeMailDraft();
                } else {
                    chargeAppChange = null;
                }
                updateLiveDataRegistration(1, chargeAppChange);
                chargeAppChangeValue = ViewDataBinding.safeUnbox(chargeAppChange != null ? chargeAppChange.getValue() : null);
            } else {
                chargeAppChangeValue = false;
            }
            if ((localDirtyFlags & 0x6004L) != 0L) {
                LiveData<Boolean> displayState;
                if (panelModel2 != null) {
                    // Slot 2 alone decides whether the confirm button is enabled.
                    displayState = panelModel2.getSaveSettingEnabled();
                } else {
                    displayState = null;
                }
                updateLiveDataRegistration(2, displayState);
                displayStateValue = ViewDataBinding.safeUnbox(displayState != null ? displayState.getValue() : null);
            } else {
                displayStateValue = false;
            }
            // getStateRead is also re-read when bit 0x100 (getStateOs) is set, because the
            // visibility of the three app switches needs both values. Its own bit 0x8 alone drives
            // the visibility of partnerAppAllow and lockSwitch.
            if ((localDirtyFlags & 0x6108L) != 0L) {
                LiveData<Boolean> supplyMailChange;
                if (panelModel2 != null) {
                    supplyMailChange = panelModel2.getStateRead();
                } else {
                    supplyMailChange = null;
                }
                updateLiveDataRegistration(3, supplyMailChange);
                supplyMailChangeValue = ViewDataBinding.safeUnbox(supplyMailChange != null ? supplyMailChange.getValue() : null);
                if ((localDirtyFlags & 0x6008L) != 0L) {
                    localDirtyFlags |= supplyMailChangeValue ? 0x40000L : 0x20000L;
                }
                if ((localDirtyFlags & 0x6108L) != 0L) {
                    if (supplyMailChangeValue) {
                        // 0x10000000 marks getStateRead as true. Only then is getStateOs consulted
                        // again below for the switch visibility.
                        localDirtyFlags |= 0x10000000L;
                    } else {
                        localDirtyFlags |= 0x8000000L;
                    }
                }
                // When only the OS bit triggered this block, supplyMailVisibility stays 0 but is
                // not applied, because its setter below tests 0x6008.
                if ((localDirtyFlags & 0x6008L) != 0L && !supplyMailChangeValue) {
                    supplyMailVisibility = 8;
                } else {
                    supplyMailVisibility = 0;
                }
            } else {
                supplyMailChangeValue = false;
                supplyMailVisibility = 0;
            }
            if ((localDirtyFlags & 0x6010L) != 0L) {
                LiveData<Boolean> chargeAdviceApp;
                if (panelModel2 != null) {
                    // Slot 4, the push-charge draft, sets autoSwitch's checked state.
                    chargeAdviceApp = panelModel2.getStatePushChargeDraft();
                } else {
                    chargeAdviceApp = null;
                }
                updateLiveDataRegistration(4, chargeAdviceApp);
                chargeAdviceAppValue = ViewDataBinding.safeUnbox(chargeAdviceApp != null ? chargeAdviceApp.getValue() : null);
            } else {
                chargeAdviceAppValue = false;
            }
            if ((localDirtyFlags & 0x6020L) != 0L) {
                LiveData<Boolean> supplyAppChange;
                if (panelModel2 != null) {
                    // Slot 5, the push-supervision draft, sets enableSwitch's checked state.
                    supplyAppChange = panelModel2.getStatePushSupervisionDraft();
                } else {
                    supplyAppChange = null;
                }
                updateLiveDataRegistration(5, supplyAppChange);
                supplyAppChangeValue = ViewDataBinding.safeUnbox(supplyAppChange != null ? supplyAppChange.getValue() : null);
            } else {
                supplyAppChangeValue = false;
            }
            if ((localDirtyFlags & 0x6040L) != 0L) {
                LiveData<Boolean> authorityFullControlAllowed;
                if (panelModel2 != null) {
                    // Slot 6, the supply-push draft, sets nightSwitch's checked state.
                    authorityFullControlAllowed = panelModel2.getStateSupplyPushDraft();
                } else {
                    authorityFullControlAllowed = null;
                }
                updateLiveDataRegistration(6, authorityFullControlAllowed);
                authorityFullControlAllowedValue = ViewDataBinding.safeUnbox(authorityFullControlAllowed != null ? authorityFullControlAllowed.getValue() : null);
            } else {
                authorityFullControlAllowedValue = false;
            }
            long footerFlags = localDirtyFlags & 0x6080L;
            if (footerFlags != 0L) {
                LiveData<Boolean> footerVisible;
                if (panelModel2 != null) {
                    // Slot 7 decides footerLayout's visibility; false gives GONE (8).
                    footerVisible = panelModel2.getStateSupervisionEnabled();
                } else {
                    footerVisible = null;
                }
                updateLiveDataRegistration(7, footerVisible);
                boolean footerVisibleValue = ViewDataBinding.safeUnbox(footerVisible != null ? footerVisible.getValue() : null);
                if (footerFlags != 0L) {
                    localDirtyFlags |= footerVisibleValue ? 0x400000L : 0x200000L;
                }
                if (!footerVisibleValue) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            long osSettingFlags = localDirtyFlags & 0x6100L;
            if (osSettingFlags != 0L) {
                if (panelModel2 != null) {
                    // Slot 8 is inverted: the six OS-setting hint views are VISIBLE when
                    // getStateOs is false and GONE when it is true. The raw Boolean is kept in
                    // osSettingObj as the fallback for the second read below.
                    osSetting = panelModel2.getStateOs();
                } else {
                    osSetting = null;
                }
                updateLiveDataRegistration(8, osSetting);
                if (osSetting != null) {
                    osSettingObj = osSetting.getValue();
                } else {
                    osSettingObj = null;
                }
                osSettingValue = ViewDataBinding.safeUnbox(osSettingObj);
                boolean osSettingOff = !osSettingValue;
                if (osSettingFlags != 0L) {
                    localDirtyFlags |= osSettingOff ? 0x4000000L : 0x2000000L;
                }
                if (osSettingOff) {
                    osSettingsVisibility = 0;
                } else {
                    osSettingsVisibility = 8;
                }
            } else {
                osSettingsVisibility = 0;
                osSettingObj = null;
                osSetting = null;
                osSettingValue = false;
            }
            if ((localDirtyFlags & 0x6200L) != 0L) {
                LiveData<Boolean> chargeMailChange;
                if (panelModel2 != null) {
                    // Slot 9, the supply-mail draft, sets lockSwitch's checked state.
                    chargeMailChange = panelModel2.getStateSupplyMailDraft();
                } else {
                    chargeMailChange = null;
                }
                updateLiveDataRegistration(9, chargeMailChange);
                chargeMailChangeValue = ViewDataBinding.safeUnbox(chargeMailChange != null ? chargeMailChange.getValue() : null);
            } else {
                chargeMailChangeValue = false;
            }
            long headerFlags = localDirtyFlags & 0x6400L;
            if (headerFlags != 0L) {
                LiveData<Boolean> chargeVisible;
                if (panelModel2 != null) {
                    // Slot 10 decides headerLayout's visibility.
                    chargeVisible = panelModel2.getStateChargeEnabled();
                } else {
                    chargeVisible = null;
                }
                updateLiveDataRegistration(10, chargeVisible);
                boolean chargeVisibleValue = ViewDataBinding.safeUnbox(chargeVisible != null ? chargeVisible.getValue() : null);
                if (headerFlags != 0L) {
                    localDirtyFlags |= chargeVisibleValue ? 0x100000L : 0x80000L;
                }
                if (!chargeVisibleValue) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            long notificationFlags = localDirtyFlags & 0x6800L;
            if (notificationFlags != 0L) {
                LiveData<Boolean> notificationEnabled;
                if (panelModel2 != null) {
                    // Slot 11, getHasOwnerRole, hides partnerAppLayout and lockLayout together
                    // when it is false.
                    notificationEnabled = panelModel2.getHasOwnerRole();
                } else {
                    notificationEnabled = null;
                }
                updateLiveDataRegistration(11, notificationEnabled);
                boolean notificationEnabledValue = ViewDataBinding.safeUnbox(notificationEnabled != null ? notificationEnabled.getValue() : null);
                if (notificationFlags != 0L) {
                    localDirtyFlags |= notificationEnabledValue ? 0x1000000L : 0x800000L;
                }
                if (!notificationEnabledValue) {
                    notificationVisibility = 8;
                } else {
                    notificationVisibility = 0;
                }
            } else {
                notificationVisibility = 0;
            }
        } else {
            // Reached when only the resources bit was set. Defaults are filled in here, but none
            // of them is applied, because every model-driven setter below tests a 0x6xxx mask that
            // this pass does not match.
            footerVisibility = 0;
            displayStateValue = false;
            osSettingsVisibility = 0;
            headerVisibility = 0;
            supplyAppChangeValue = false;
            osSettingValue = false;
            osSetting = null;
            notificationVisibility = 0;
            authorityFullControlAllowedValue = false;
            chargeMailChangeValue = false;
            contentVisibility = 0;
            chargeAppChangeValue = false;
            supplyMailVisibility = 0;
            osSettingObj = null;
            supplyMailChangeValue = false;
            chargeAdviceAppValue = false;
        }
        int switchVisibility;
        // Switch visibility starts at GONE. getStateOs is read again here only when getStateRead
        // was true, falling back to the Boolean from the first read when there is no LiveData.
        if ((localDirtyFlags & 0x10000000L) != 0L) {
            if (panelModel2 != null) {
                osSetting = panelModel2.getStateOs();
            }
            switchVisibility = 8;
            updateLiveDataRegistration(8, osSetting);
            osSettingValue = ViewDataBinding.safeUnbox(osSetting != null ? osSetting.getValue() : osSettingObj);
        } else {
            switchVisibility = 8;
        }
        // The switches are VISIBLE only when getStateRead and getStateOs are both true. For
        // example, read true with OS false leaves osSettingValue false, so switchVisibility stays
        // 8. Read false forces osSettingValue to false whatever the OS value is.
        long switchFlags = localDirtyFlags & 0x6108L;
        if (switchFlags != 0L) {
            if (!supplyMailChangeValue) {
                osSettingValue = false;
            }
            if (switchFlags != 0L) {
                // 0x10000 and 0x8000 again only record the outcome.
                localDirtyFlags |= osSettingValue ? 0x10000L : 0x8000L;
            }
            if (osSettingValue) {
                switchVisibility = 0;
            }
        } else {
            switchVisibility = 0;
        }
        // Theme pass, on a resource rebind or a full invalidate. The stroke color goes to the
        // dividers and the button outline, the fill color to the two backgrounds, the primary and
        // secondary colors to the texts, and one arrow drawable to statusIcon, arrowIcon and
        // actionIcon.
        if ((localDirtyFlags & 0x5000L) != 0L) {
            // getBuildSdkInt reports the running device's API level. The divider background is
            // skipped below API 16, and the button tint below API 21.
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.buttonDivider);
            }
            if (getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(backgroundColors);
            }
            this.confirmButton.setTextColor(textColors);
            this.confirmButton.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textSecondaryColor);
            this.statusIcon.setImageDrawable(imageDrawable);
            this.statusText.setTextColor(textSecondaryColor);
            this.hintText.setTextColor(textPrimaryColor);
            this.detailText.setTextColor(textPrimaryColor);
            this.labelText.setTextColor(textSecondaryColor);
            this.arrowIcon.setImageDrawable(imageDrawable);
            this.valueText.setTextColor(textPrimaryColor);
            this.infoText.setTextColor(textSecondaryColor);
            this.summaryText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.rootLayout);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerOne);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerTwo);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerThree);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerFour);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerFive);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.contentScroll);
            this.actionText.setTextColor(textPrimaryColor);
            this.actionHint.setTextColor(textSecondaryColor);
            this.actionIcon.setImageDrawable(imageDrawable);
            this.bottomText.setTextColor(textPrimaryColor);
            this.warningText.setTextColor(textSecondaryColor);
            this.errorText.setTextColor(textPrimaryColor);
        }
        // Listeners are attached only on a full invalidate (0x4000), which the constructor
        // triggers. Binding a new model later does not reattach them; instead, they read the
        // current panelModel field at click time.
        if ((localDirtyFlags & 0x4000L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickHandler);
            // setListeners with a null OnCheckedChangeListener and an InverseBindingListener makes
            // each checked change call the matching listener field, which writes the model's draft
            // LiveData.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, this.enableSwitchCheckedListener);
            this.statusIcon.setOnClickListener(this.statusIconClickHandler);
            this.statusText.setOnClickListener(this.statusTextClickHandler);
            this.labelText.setOnClickListener(this.labelTextClickHandler);
            this.arrowIcon.setOnClickListener(this.arrowIconClickHandler);
            CompoundButtonBindingAdapter.setListeners(this.autoSwitch, null, this.autoSwitchCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.partnerAppAllow, null, this.partnerAppAllowCheckedListener);
            this.actionHint.setOnClickListener(this.actionHintClickHandler);
            this.actionIcon.setOnClickListener(this.actionIconClickHandler);
            CompoundButtonBindingAdapter.setListeners(this.nightSwitch, null, this.nightSwitchCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.lockSwitch, null, this.lockSwitchCheckedListener);
        }
        if ((localDirtyFlags & 0x6004L) != 0L) {
            this.confirmButton.setEnabled(displayStateValue);
        }
        if ((localDirtyFlags & 0x6400L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((localDirtyFlags & 0x6020L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches. So the write-back from enableSwitchCheckedListener, and the rebind it
            // triggers, do not loop.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, supplyAppChangeValue);
        }
        if ((localDirtyFlags & 0x6108L) != 0L) {
            // The three app switches share the one visibility produced by the read-and-OS rule
            // above; this block runs for bit 0x8 or bit 0x100.
            this.enableSwitch.setVisibility(switchVisibility);
            this.autoSwitch.setVisibility(switchVisibility);
            this.nightSwitch.setVisibility(switchVisibility);
        }
        if ((localDirtyFlags & 0x6100L) != 0L) {
            // The six views that carry click ids 1-6 appear together when getStateOs is false.
            this.statusIcon.setVisibility(osSettingsVisibility);
            this.statusText.setVisibility(osSettingsVisibility);
            this.labelText.setVisibility(osSettingsVisibility);
            this.arrowIcon.setVisibility(osSettingsVisibility);
            this.actionHint.setVisibility(osSettingsVisibility);
            this.actionIcon.setVisibility(osSettingsVisibility);
        }
        if ((localDirtyFlags & 0x6080L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((localDirtyFlags & 0x6010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.autoSwitch, chargeAdviceAppValue);
        }
        if ((0x6800L & localDirtyFlags) != 0L) {
            this.partnerAppLayout.setVisibility(notificationVisibility);
            this.lockLayout.setVisibility(notificationVisibility);
        }
        if ((localDirtyFlags & 0x6002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.partnerAppAllow, chargeAppChangeValue);
        }
        if ((localDirtyFlags & 0x6008L) != 0L) {
            // partnerAppAllow and lockSwitch follow getStateRead alone, unlike the other three
            // switches.
            this.partnerAppAllow.setVisibility(supplyMailVisibility);
            this.lockSwitch.setVisibility(supplyMailVisibility);
        }
        if ((localDirtyFlags & 0x6001L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((localDirtyFlags & 0x6040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.nightSwitch, authorityFullControlAllowedValue);
        }
        if ((localDirtyFlags & 0x6200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.lockSwitch, chargeMailChangeValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writers. It is true from construction until the first
        // executeBindings, because the constructor sets the invalidate bit.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        // Stores the BrandResources theme source. Bit 4096 (0x1000) reapplies only colors and
        // icons, then property 19 is announced and a rebind is scheduled.
        this.lifecycleOwner = lifecycleOwner;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void bindPanelModel(NotificationSettingsViewModel panelModel) {
        // Bit 8192 (0x2000) is in every model mask, so the next pass re-reads all twelve LiveData
        // from the new model and moves the observers to them. With a null model every value reads
        // as false, and clicks and switch changes have no effect.
        this.panelModel = panelModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the invalidate bit alone matches every mask in
            // executeBindings, so any other pending bits would add nothing.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    /**
     * Pushes the enableSwitch checked state into the charge advice app value (chargeAdviceAppValue). Nothing is written while no
     * model or no LiveData is present.
     */
    public InverseBindingListener enableSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads enableSwitch's new state and stores it in getStatePushSupervisionDraft (slot
            // 5), the same LiveData that sets enableSwitch's checked state in executeBindings. The
            // store fires slot 5 and a rebind. This runs inside the switch's checked-change
            // callback on the UI thread, where MutableLiveData.setValue must be called.
            boolean checked = ChargeAppBinding.this.enableSwitch.isChecked();
            NotificationSettingsViewModel panelModel = ChargeAppBinding.this.panelModel;
            if (panelModel != null) {
                MutableLiveData<Boolean> liveData = panelModel.getStatePushSupervisionDraft();
                if (!(liveData == null)) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Pushes the autoSwitch state into the charge app value (chargeAppChangeValue), which also sets autoSwitch in
     * executeBindings.
     */
    public InverseBindingListener autoSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes autoSwitch's state to getStatePushChargeDraft, slot 4, which is the value
            // executeBindings checks autoSwitch against.
            boolean checked = ChargeAppBinding.this.autoSwitch.isChecked();
            NotificationSettingsViewModel panelModel = ChargeAppBinding.this.panelModel;
            if (panelModel != null) {
                MutableLiveData<Boolean> liveData = panelModel.getStatePushChargeDraft();
                if (!(liveData == null)) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Pushes the partnerAppAllow state into the charge mail value (chargeMailChangeValue), the field bound to it in
     * executeBindings.
     */
    public InverseBindingListener partnerAppAllowCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes partnerAppAllow's state to getStateChargeMailDraft, slot 1, which is the
            // value executeBindings checks partnerAppAllow against.
            boolean checked = ChargeAppBinding.this.partnerAppAllow.isChecked();
            NotificationSettingsViewModel panelModel = ChargeAppBinding.this.panelModel;
            if (panelModel != null) {
                MutableLiveData<Boolean> liveData = panelModel.getStateChargeMailDraft();
                if (!(liveData == null)) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Pushes the nightSwitch state into the supply app value (supplyAppChangeValue), the field bound to it in
     * executeBindings.
     */
    public InverseBindingListener nightSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes nightSwitch's state to getStateSupplyPushDraft, slot 6, which is the value
            // executeBindings checks nightSwitch against.
            boolean checked = ChargeAppBinding.this.nightSwitch.isChecked();
            NotificationSettingsViewModel panelModel = ChargeAppBinding.this.panelModel;
            if (panelModel != null) {
                MutableLiveData<Boolean> liveData = panelModel.getStateSupplyPushDraft();
                if (!(liveData == null)) {
                    liveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Pushes the lockSwitch state into the supply mail value (supplyMailChangeValue), the field bound to it in
     * executeBindings.
     */
    public InverseBindingListener lockSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes lockSwitch's state to getStateSupplyMailDraft, slot 9, which is the value
            // executeBindings checks lockSwitch against.
            boolean checked = ChargeAppBinding.this.lockSwitch.isChecked();
            NotificationSettingsViewModel panelModel = ChargeAppBinding.this.panelModel;
            if (panelModel != null) {
                MutableLiveData<Boolean> liveData = panelModel.getStateSupplyMailDraft();
                if (!(liveData == null)) {
                    liveData.setValue(checked);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A value of the wrong type for id 19 or 30 fails its cast with a ClassCastException. An
        // unknown id leaves all state unchanged and returns false.
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindPanelModel((NotificationSettingsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
