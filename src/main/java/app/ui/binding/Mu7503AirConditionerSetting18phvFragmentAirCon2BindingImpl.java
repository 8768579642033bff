/*
 * Binds a three-option temperature selector (max cool, set temperature, max heat) to the
 * air-conditioner view model's airConSetting LiveData and to a brand-resource object that supplies
 * colors and radio backgrounds. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, recomputes just the
 * affected values, and writes icons, tints, text colors and backgrounds so that the row matching
 * the current TemperatureMode looks selected. Taps on the three rows come back through
 * onItemClick, which passes the chosen mode to setTemperature on the view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner.AirConditionerViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import androidx.appcompat.content.res.AppCompatResources;
import app.di.BrandResources;

public final class Mu7503AirConditionerSetting18phvFragmentAirCon2BindingImpl extends ProfileHeaderBinding implements IndexedClickListener.ClickHandler {

    /**
     * Ids looked up by mapBindings, each paired with its index in the 14-entry bindings array
     * built by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.max_cool, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.max_heat, 13);
    }

    /**
     * Bit meanings: 0x1 means the airConSetting LiveData changed, 0x2 means car was set, 0x4 means
     * pushSettings was set, and 0x8 means full invalidation. Higher bits are set only inside
     * executeBindings, to record which selected or unselected branch each option took. The field
     * starts at -1, but the constructor's invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout maxCoolLayout;
    public final ConstraintLayout settingLayout;
    public final ConstraintLayout maxHeatLayout;
    /**
     * Each listener carries the source id that onItemClick switches on: 1 is max cool, 2 is
     * setting and 3 is max heat.
     */
    public final IndexedClickListener settingListener;
    public final IndexedClickListener maxHeatListener;
    public final IndexedClickListener maxCoolListener;

    public Mu7503AirConditionerSetting18phvFragmentAirCon2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private Mu7503AirConditionerSetting18phvFragmentAirCon2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7]);
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // view is held.
        mIconOne.setTag(null);
        mTitleText.setTag(null);
        mIconTwo.setTag(null);
        mSubtitleText.setTag(null);
        ConstraintLayout containingLayout = (ConstraintLayout) bindings[0];
        containingLayout.setTag(null);
        maxCoolLayout = (ConstraintLayout) bindings[2];
        maxCoolLayout.setTag(null);
        settingLayout = (ConstraintLayout) bindings[5];
        settingLayout.setTag(null);
        maxHeatLayout = (ConstraintLayout) bindings[8];
        maxHeatLayout.setTag(null);
        mValueText.setTag(null);
        mIconThree.setTag(null);
        mStatusText.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        settingListener = new IndexedClickListener(this, 2);
        maxHeatListener = new IndexedClickListener(this, 3);
        maxCoolListener = new IndexedClickListener(this, 1);
        // Sets 0x8 and schedules the first executeBindings, which is also where the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrandResources viewModel = mCar;
        AirConditionerViewModel tripData = mPushSettings;

        int viewModelTextPrimaryColor;
        // 0xa means car was set or everything was invalidated. With no car the color stays 0,
        // which as an ARGB value is fully transparent.
        if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
            viewModelTextPrimaryColor = viewModel.getTextPrimaryColor();
        } else {
            viewModelTextPrimaryColor = 0;
        }

        long airConSettingDirty = dirtyFlags & 0xfL;
        int airConSettingIsSetting;
        int airConSettingIsMaxCool;
        int airConSettingIsMaxHeat;
        Drawable maxCoolIcon;
        Drawable maxHeatIcon;
        Drawable settingIcon;
        // 0xf covers every input bit, so any change causes the selection to be read again.
        if (airConSettingDirty != 0L) {
            LiveData<AirConditionerSetting18phv> airConSetting;
            if (tripData != null) {
                airConSetting = tripData.airConSetting;
            } else {
                airConSetting = null;
            }
            // Registers the LiveData in local slot 0 so that its updates reach onFieldChange;
            // passing null drops any earlier registration.
            updateLiveDataRegistration(0, airConSetting);
            AirConditionerSetting18phv airConSettingValue;
            if (airConSetting != null) {
                airConSettingValue = airConSetting.getValue();
            } else {
                airConSettingValue = null;
            }
            // A null setting leaves all three flags at 0, so no option is shown as selected.
            if (airConSettingValue != null) {
                AirConditionerSetting18phv.TemperatureMode temperatureMode = airConSettingValue.temperatureMode;
                airConSettingIsMaxCool = temperatureMode == AirConditionerSetting18phv.TemperatureMode.MaxCool ? 1 : 0;
                airConSettingIsMaxHeat = temperatureMode == AirConditionerSetting18phv.TemperatureMode.MaxHeat ? 1 : 0;
                airConSettingIsSetting = temperatureMode == AirConditionerSetting18phv.TemperatureMode.Setting ? 1 : 0;
            } else {
                airConSettingIsMaxCool = 0;
                airConSettingIsMaxHeat = 0;
                airConSettingIsSetting = 0;
            }

            // mark which of the selected/default branches the later reads depend on
            if (airConSettingDirty != 0L) {
                if (airConSettingIsMaxCool != 0) {
                    dirtyFlags |= 0x20L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10L | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= airConSettingIsMaxCool != 0 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (airConSettingIsMaxHeat != 0) {
                    dirtyFlags |= 0x800L | 0x20000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= airConSettingIsMaxHeat != 0 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (airConSettingIsSetting != 0) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= airConSettingIsSetting != 0 ? 0x200000L : 0x100000L;
            }

            // 0xd leaves out the car bit 0x2 because these drawables depend only on the selection.
            // A selected option shows ic_system_selected, and the others show their own cool, heat
            // or car icon.
            if ((dirtyFlags & 0xdL) != 0L) {
                Context iconOneContext = mIconOne.getContext();
                maxCoolIcon = airConSettingIsMaxCool != 0
                        ? AppCompatResources.getDrawable(iconOneContext, R.drawable.ic_system_selected)
                        : AppCompatResources.getDrawable(iconOneContext, R.drawable.ic_service_climate_cool);
                Context iconTwoContext = mIconTwo.getContext();
                maxHeatIcon = airConSettingIsMaxHeat != 0
                        ? AppCompatResources.getDrawable(iconTwoContext, R.drawable.ic_system_selected)
                        : AppCompatResources.getDrawable(iconTwoContext, R.drawable.ic_service_climate_heat);
                settingIcon = airConSettingIsSetting != 0
                        ? AppCompatResources.getDrawable(mIconThree.getContext(), R.drawable.ic_system_selected)
                        : AppCompatResources.getDrawable(mIconThree.getContext(), R.drawable.ic_service_car_default);
            } else {
                settingIcon = null;
                maxCoolIcon = null;
                maxHeatIcon = null;
            }
        } else {
            settingIcon = null;
            maxCoolIcon = null;
            maxHeatIcon = null;
            airConSettingIsMaxCool = 0;
            airConSettingIsMaxHeat = 0;
            airConSettingIsSetting = 0;
        }

        Drawable radioCheckIcon;
        Drawable radioDefaultIcon;
        // 0xd453530 is the union of the three masks below, each of which collects branch bits set
        // above.
        if ((dirtyFlags & 0xd453530L) != 0L) {
            // 0x8002020 holds the three selected-branch bits, so the check background is fetched
            // only when some option is selected.
            if ((dirtyFlags & 0x8002020L) != 0L && viewModel != null) {
                radioCheckIcon = viewModel.getRadioCheckIcon();
            } else {
                radioCheckIcon = null;
            }
            // 0x1450500 holds the unselected-branch bits. The primary color is fetched again here
            // so that unselected options can use it even when the car bit was not set.
            if ((dirtyFlags & 0x1450500L) != 0L && viewModel != null) {
                viewModelTextPrimaryColor = viewModel.getTextPrimaryColor();
            }
            // 0x4001010 holds one unselected bit per option, so the default background is needed
            // only if at least one option is unselected.
            if ((dirtyFlags & 0x4001010L) != 0L && viewModel != null) {
                radioDefaultIcon = viewModel.getRadioDefaultIcon();
            } else {
                radioDefaultIcon = null;
            }
        } else {
            radioDefaultIcon = null;
            radioCheckIcon = null;
        }

        long selectionDirty = 0xfL & dirtyFlags;
        int statusTextColor;
        int subtitleTextColor;
        int iconTwoTint;
        int iconThreeTint;
        Drawable maxHeatBackground;
        Drawable maxCoolBackground;
        Drawable settingBackground;
        int iconOneTint;
        int titleTextColor;
        // A selected option gets white from always_fill_white for its icon tint and text, plus the
        // check background. Unselected options get the car's primary color and the default
        // background. For example, with MaxHeat selected, mIconTwo, mSubtitleText and
        // maxHeatLayout turn white and checked.
        if (selectionDirty != 0L) {
            maxCoolBackground = airConSettingIsMaxCool != 0 ? radioCheckIcon : radioDefaultIcon;
            statusTextColor = airConSettingIsSetting != 0 ? ViewDataBinding.getColorFromResource(mStatusText, R.color.always_fill_white) : viewModelTextPrimaryColor;
            subtitleTextColor = airConSettingIsMaxHeat != 0 ? ViewDataBinding.getColorFromResource(mSubtitleText, R.color.always_fill_white) : viewModelTextPrimaryColor;
            settingBackground = airConSettingIsSetting != 0 ? radioCheckIcon : radioDefaultIcon;
            iconTwoTint = airConSettingIsMaxHeat != 0 ? ViewDataBinding.getColorFromResource(mIconTwo, R.color.always_fill_white) : viewModelTextPrimaryColor;
            iconThreeTint = airConSettingIsSetting != 0 ? ViewDataBinding.getColorFromResource(mIconThree, R.color.always_fill_white) : viewModelTextPrimaryColor;
            iconOneTint = airConSettingIsMaxCool != 0 ? ViewDataBinding.getColorFromResource(mIconOne, R.color.always_fill_white) : viewModelTextPrimaryColor;
            titleTextColor = airConSettingIsMaxCool != 0 ? ViewDataBinding.getColorFromResource(mTitleText, R.color.always_fill_white) : viewModelTextPrimaryColor;
            maxHeatBackground = airConSettingIsMaxHeat != 0 ? radioCheckIcon : radioDefaultIcon;
        } else {
            titleTextColor = 0;
            maxHeatBackground = null;
            statusTextColor = 0;
            iconOneTint = 0;
            settingBackground = null;
            maxCoolBackground = null;
            subtitleTextColor = 0;
            iconTwoTint = 0;
            iconThreeTint = 0;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            mIconOne.setImageDrawable(maxCoolIcon);
            mIconTwo.setImageDrawable(maxHeatIcon);
            mIconThree.setImageDrawable(settingIcon);
        }
        if (selectionDirty != 0L) {
            // setImageTintList exists only from API 21, so older devices keep their drawables
            // untinted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                mIconOne.setImageTintList(ColorStateList.valueOf(iconOneTint));
                mIconTwo.setImageTintList(ColorStateList.valueOf(iconTwoTint));
                mIconThree.setImageTintList(ColorStateList.valueOf(iconThreeTint));
            }
            mTitleText.setTextColor(titleTextColor);
            mSubtitleText.setTextColor(subtitleTextColor);
            maxCoolLayout.setBackground(maxCoolBackground);
            settingLayout.setBackground(settingBackground);
            maxHeatLayout.setBackground(maxHeatBackground);
            mStatusText.setTextColor(statusTextColor);
        }
        // Only a full invalidation attaches the listeners; since they are final, attaching them
        // once is enough.
        if ((dirtyFlags & 0x8L) != 0L) {
            maxCoolLayout.setOnClickListener(maxCoolListener);
            settingLayout.setOnClickListener(settingListener);
            maxHeatLayout.setOnClickListener(maxHeatListener);
        }
        // mValueText never reflects the selection, so it is recolored only when the car changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0L) {
            mValueText.setTextColor(viewModelTextPrimaryColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads mPushSettings at tap time and silently ignores the tap when no view
        // model is bound.
        switch (sourceId) {
            case 1:
            {
                AirConditionerViewModel tripData = mPushSettings;
                boolean tripDataJavaLangObjectNull = false;
                tripDataJavaLangObjectNull = (tripData != null);
                if (tripDataJavaLangObjectNull) {
                    tripData.setTemperature(AirConditionerSetting18phv.TemperatureMode.MaxCool);
                }
                break;
            }
            case 2:
            {
                AirConditionerViewModel tripData = mPushSettings;
                boolean tripDataJavaLangObjectNull = false;
                tripDataJavaLangObjectNull = (tripData != null);
                if (tripDataJavaLangObjectNull) {
                    tripData.setTemperature(AirConditionerSetting18phv.TemperatureMode.Setting);
                }
                break;
            }
            case 3:
            {
                AirConditionerViewModel tripData = mPushSettings;
                boolean tripDataJavaLangObjectNull = false;
                tripDataJavaLangObjectNull = (tripData != null);
                if (tripDataJavaLangObjectNull) {
                    tripData.setTemperature(AirConditionerSetting18phv.TemperatureMode.MaxHeat);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit, including bits set by setters before the next pass runs,
            // means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCar(BrandResources ViewModel) {
        // The field is assigned first, so the pass scheduled by requestRebind reads the new
        // object; bit 0x2 limits recomputation to color-dependent values.
        this.mCar = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setPushSettings(AirConditionerViewModel TripData) {
        // Bit 0x4 makes the next pass read airConSetting from the new view model and register its
        // LiveData again.
        this.mPushSettings = TripData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the airConSetting LiveData registered in executeBindings, is observed.
        // fieldId 0 means its whole value changed, and returning true asks the framework to
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is tripData.airConSetting
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x8 falls inside every mask that executeBindings
            // tests, so on its own it forces a full recompute.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setCar((BrandResources) variable);
                break;
            case 30:
                setPushSettings((AirConditionerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
