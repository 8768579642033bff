/*
 * Binds the air-conditioner setting screen: a scroll view holding a content layout with six
 * included bindings and an action button. Three variables (style, header model, detail model) are
 * stored by setters that set a dirty bit and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The header
 * model's two LiveData values are registered as local fields 6 and 7, so their updates set bits 64
 * and 128 and cause another pass. Lifecycle owner, invalidation and pending-binding checks are
 * passed on to every included binding.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import app.listener2.IndexedClickListener;
import app.seltador.AirConditionerViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BraviBexSettingBinding extends BraviBexSettingBindingBase  implements IndexedClickListener.ClickHandler {
    /**
     * Sized for nine tagged views; the static block registers six included layouts at indices 3 to
     * 8, all under index 1, the content layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Routes action-button clicks to onItemClick with source id 1.
     */
    public final IndexedClickListener clickHandler;
    /**
     * Bit layout: 1 to 32 for the six child fields, 64 settingEvent, 128 enableEvent, 256 detail
     * model, 512 header model, 1024 style, 2048 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 2048.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;

    static {
        sIncludes.setIncludes(1, new String[]{"mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting", "mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con", "mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster", "mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater", "mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent", "mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting, jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con, jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster, jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater, jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent, jp.co.melneren.mytoyotaplus.R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp});
    }

    public BraviBexSettingBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a nine-slot array by tag index, with included
        // layouts already bound.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, null));
    }

    private BraviBexSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the action button and slots 3 to 8 are the included bindings; slots 0 and 1
        // are read below for the scroll view and content layout.
        super(bindingComponent, view, (AirConditionerSettingRowBinding) bindings[4], (BaseTextBinding) bindings[5], (AirConditionerDefrosterRowBinding) bindings[6], (AirConditionerVentRowBinding) bindings[8], (ImageTextLayoutBinding) bindings[3], (MaterialButton) bindings[2], (AirConditionerLowTempRowBinding) bindings[7]);
        // setContainedBinding makes this binding the container of each included one, so the pair
        // rebinds together.
        if (mFirstPanel != null)  {
            setContainedBinding(mFirstPanel);
        }
        if (mSecondPanel != null)  {
            setContainedBinding(mSecondPanel);
        }
        if (mThirdPanel != null)  {
            setContainedBinding(mThirdPanel);
        }
        if (mFourthPanel != null)  {
            setContainedBinding(mFourthPanel);
        }
        scrollView = (ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        scrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        if (mFifthPanel != null)  {
            setContainedBinding(mFifthPanel);
        }
        mActionButton.setTag(null);
        if (mFooter != null)  {
            setContainedBinding(mFooter);
        }
        // Stores this binding on the root so a DataBindingUtil lookup on the root returns it.
        view.setTag(R.id.dataBinding, this);
        clickHandler = new IndexedClickListener(this, 1);
        // Schedules the first full pass.
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeSettingHeader((ImageTextLayoutBinding) localFieldObject, fieldId);
            case 1:
                return onChangeItemHeader((AirConditionerSettingRowBinding) localFieldObject, fieldId);
            case 2:
                return onChangeVentRow((AirConditionerVentRowBinding) localFieldObject, fieldId);
            case 3:
                return onChangeHeaterRow((BaseTextBinding) localFieldObject, fieldId);
            case 4:
                return onChangeDefrosterRow((AirConditionerDefrosterRowBinding) localFieldObject, fieldId);
            case 5:
                return onChangeLowTempRow((AirConditionerLowTempRowBinding) localFieldObject, fieldId);
            case 6:
                return onChangeSettingEvent((MutableLiveData) localFieldObject, fieldId);
            case 7:
                return onChangeEnableEvent((MutableLiveData) localFieldObject, fieldId);
            default:return false;
        }
    }

    /**
     * Each handler below acts only on fieldId 0, a whole-object change, and sets one bit doubling
     * from 1 for field 0 to 128 for field 7. Other field ids return false and leave the flags
     * alone.
     */
    private boolean onChangeSettingHeader(ImageTextLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeader(AirConditionerSettingRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVentRow(AirConditionerVentRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaterRow(BaseTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDefrosterRow(AirConditionerDefrosterRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLowTempRow(AirConditionerLowTempRowBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * settingEvent is registered as field 6 in executeBindings, so a new posted value sets 64,
     * which falls inside mask 0xa40 and re-runs the setting branch.
     */
    private boolean onChangeSettingEvent(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableEvent(MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags inside one lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirConditionerViewModel detailModel = mDetailModel;
        int ventilationVisibility = 0;
        int heaterVisibility = 0;
        int defrosterVisibility = 0;
        boolean lowTempEngineStartEnable = false;
        AirConditionerEnable enable = null;
        int lowTempVisibility = 0;
        AirConditionerSettingViewModel headerModel = mHeaderModel;
        boolean hasSetting = false;
        AirConditionerSetting setting = null;
        LiveData<AirConditionerSetting> settingEvent = null;
        BrandResources style = mStyle;
        int contentVisibility = 0;
        int fillColor = 0;
        ColorStateList buttonTextColors = null;
        ColorStateList buttonBackgroundColors = null;
        LiveData<AirConditionerEnable> enableEvent = null;
        // 0xac0 is 2048, 512, 128 and 64 combined: a full rebind, a new header model, or either
        // LiveData changing.
        if ((dirtyFlags & 0xac0L) != 0) {
            // 0xa40 covers full rebind, header model and settingEvent. Example: after
            // setHeaderModel the flags are 512; 512 & 0xa40 is nonzero, so this branch runs and
            // the observer moves to the new model's LiveData.
            if ((dirtyFlags & 0xa40L) != 0) {
                if (headerModel != null) {
                    settingEvent = headerModel.settingEvent;
                }
                // Moves the observer for field 6 to the current LiveData; with a null header model
                // settingEvent stays null and the old registration is dropped.
                updateLiveDataRegistration(6, settingEvent);
                setting = settingEvent != null ? settingEvent.getValue() : null;
                // A LiveData that has never been given a value returns null here, so hasSetting is
                // false until the first setting arrives.
                hasSetting = setting != null;
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (hasSetting)  {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // INVISIBLE rather than GONE keeps the content layout's space while no setting is
                // loaded.
                contentVisibility = hasSetting ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                if (headerModel != null) {
                    enableEvent = headerModel.enableEvent;
                }
                updateLiveDataRegistration(7, enableEvent);
                // With a null header model or no enable value yet, all four flags below are false
                // and the four optional rows become GONE.
                enable = enableEvent != null ? enableEvent.getValue() : null;
                boolean enableHeater = enable != null ? enable.enableHeater() : false;
                boolean enableDefogger = enable != null ? enable.enableDefogger() : false;
                boolean enableVentilation = enable != null ? enable.enableVentilation() : false;
                lowTempEngineStartEnable = enable != null ? enable.getLowTempEngineStartEnable() : false;
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (enableHeater)  {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (enableDefogger)  {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (enableVentilation)  {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                heaterVisibility = enableHeater ? View.VISIBLE : View.GONE;
                defrosterVisibility = enableDefogger ? View.VISIBLE : View.GONE;
                ventilationVisibility = enableVentilation ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (lowTempEngineStartEnable)  {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                lowTempVisibility = lowTempEngineStartEnable ? View.VISIBLE : View.GONE;
            }
        }
        // 0xc00 is full rebind or a new style. With a null style the colour lists stay null and
        // fillColor stays 0, and that 0 is still passed to the scroll view background.
        if ((dirtyFlags & 0xc00L) != 0) {
            if ((dirtyFlags & 0xc00L) != 0) {
                if (style != null) {
                    buttonBackgroundColors = style.getPrimaryButtonBackgroundColors();
                    fillColor = style.getFillWhiteColor();
                    buttonTextColors = style.getPrimaryButtonTextColors();
                }
            }
            // The style is handed to every included binding even when it is null.
            mFirstPanel.setVehicle(style);
            mSecondPanel.setUiState(style);
            mThirdPanel.setItemModel(style);
            mFourthPanel.setCardData(style);
            ViewBackgrounds.setBackgroundColor(fillColor, this.scrollView);
            mFifthPanel.setColorViewModel(style);
            this.mActionButton.setTextColor(buttonTextColors);
            mFooter.setStyle(style);
            // Background tint lists exist only from API 21, so on older devices the button keeps
            // its default background.
            if (getBuildSdkInt() >= 21) {
                this.mActionButton.setBackgroundTintList(buttonBackgroundColors);
            }
        }
        // 0xa00 is full rebind or a new header model; each included binding receives the same
        // header model.
        if ((dirtyFlags & 0xa00L) != 0) {
            mFirstPanel.setViewModel(headerModel);
            mSecondPanel.setViewModel(headerModel);
            mThirdPanel.setFooterModel(headerModel);
            mFourthPanel.setHeaderData(headerModel);
            mFifthPanel.setAirConditionerViewModel(headerModel);
            mFooter.setSettingModel(headerModel);
        }
        // Only these four rows follow the enable flags; the first and fifth panels have no
        // visibility set here.
        if ((dirtyFlags & 0xa80L) != 0) {
            mSecondPanel.getRoot().setVisibility(defrosterVisibility);
            mThirdPanel.getRoot().setVisibility(heaterVisibility);
            mFourthPanel.getRoot().setVisibility(lowTempVisibility);
            mFooter.getRoot().setVisibility(ventilationVisibility);
        }
        // 0x900 is full rebind or a new detail model.
        if ((dirtyFlags & 0x900L) != 0) {
            mThirdPanel.setDetailModel(detailModel);
            mFifthPanel.setModeViewModel(detailModel);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // 2048 is set only by invalidateAll, so the click listener is attached on a full rebind
        // and not on ordinary updates.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mActionButton.setOnClickListener(this.clickHandler);
        }
        // Runs each included binding's pending work after this pass has pushed the new variables
        // into it.
        executeBindingsOn(mFifthPanel);
        executeBindingsOn(mFirstPanel);
        executeBindingsOn(mSecondPanel);
        executeBindingsOn(mThirdPanel);
        executeBindingsOn(mFooter);
        executeBindingsOn(mFourthPanel);
        
}
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasDetailModel = false;
        AirConditionerViewModel detailModel = mDetailModel;
        hasDetailModel = (detailModel != null);
        if (hasDetailModel) {
            detailModel.getCompletionEvent().postValue(Boolean.TRUE);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mFifthPanel.hasPendingBindings()) {
            return true;
        }
        if (mFirstPanel.hasPendingBindings()) {
            return true;
        }
        if (mSecondPanel.hasPendingBindings()) {
            return true;
        }
        if (mThirdPanel.hasPendingBindings()) {
            return true;
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        if (mFourthPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mFifthPanel.setLifecycleOwner(lifecycleOwner);
        mFirstPanel.setLifecycleOwner(lifecycleOwner);
        mSecondPanel.setLifecycleOwner(lifecycleOwner);
        mThirdPanel.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
        mFourthPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setStyle(BrandResources style) {
        this.mStyle = style;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setDetailModel(AirConditionerViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setHeaderModel(AirConditionerSettingViewModel headerModel) {
        this.mHeaderModel = headerModel;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits; 2048 is in every mask, so the
            // next pass runs every branch anyway.
            this.dirtyFlags = 0x800L;
        }
        mFifthPanel.invalidateAll();
        mFirstPanel.invalidateAll();
        mSecondPanel.invalidateAll();
        mThirdPanel.invalidateAll();
        mFooter.invalidateAll();
        mFourthPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setDetailModel((AirConditionerViewModel) variable);
                break;
            case 26:
                setHeaderModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
