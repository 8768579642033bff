/*
 * Shows three mutually exclusive air conditioner temperature choices (max cool, setting and max
 * heat) and marks the one that matches the temperature in the view model's current setting.
 * Changes to settingEvent, the view model or the vehicle resources, and a full invalidate, set
 * input bits 0x1, 0x2, 0x4 and 0x10. executeBindings turns the selection into derived bits that
 * decide which icons, tints, text colors and backgrounds are loaded, then writes them to the
 * views. Each layout's click listener is built with this class as handler and index 1, 2 or 3, the
 * values onItemClick switches on to call setTemperature on the bound view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import androidx.core.content.ContextCompat;

public final class Mu7503AirConditionerSettingFragmentAirCon2BindingImpl extends DateItemBinding implements IndexedClickListener.ClickHandler {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout maxCoolLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout maxHeatLayout;

  @Nullable
  public final IndexedClickListener settingListener;

  @Nullable
  public final IndexedClickListener maxCoolListener;

  @Nullable
  public final IndexedClickListener maxHeatListener;

  /**
   * Starts at -1 so a pending rebind is reported before the constructor's invalidateAll sets 0x10.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.max_cool, 11);
    sViewsWithIds.put(R.id.setting, 12);
    sViewsWithIds.put(R.id.max_heat, 13);
  }

  public Mu7503AirConditionerSettingFragmentAirCon2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private Mu7503AirConditionerSettingFragmentAirCon2BindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Seven mapped views go to the shared DateItemBinding fields. Slots 0, 2, 5 and 8 are handled
    // here.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7]);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.thumbnailView.setTag(null);
    this.subtitleText.setTag(null);
    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
    constraintLayout0.setTag(null);
    this.maxCoolLayout = (ConstraintLayout) bindings[2];
    this.maxCoolLayout.setTag(null);
    this.settingLayout = (ConstraintLayout) bindings[5];
    this.settingLayout.setTag(null);
    this.maxHeatLayout = (ConstraintLayout) bindings[8];
    this.maxHeatLayout.setTag(null);
    this.statusText.setTag(null);
    this.arrowIcon.setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once with indexes 2, 1 and 3, matching the cases in onItemClick. They are attached
    // only on a full invalidate.
    this.settingListener = new IndexedClickListener(this, 2);
    this.maxCoolListener = new IndexedClickListener(this, 1);
    this.maxHeatListener = new IndexedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AirConditionerSettingViewModel viewModel = this.viewModel;
    BrandResources vehicle = this.vehicle;
    // 0x17 includes the vehicle bit, because the colors and backgrounds of a vehicle change still
    // depend on which choice is selected.
    long settingDirtyFlags = dirtyFlags & 0x17L;
    boolean maxCoolSelected;
    boolean settingSelected;
    boolean maxHeatSelected;
    Drawable iconViewAndroidDrawableDrawable;
    Drawable arrowIconAndroidDrawableDrawable;
    Drawable thumbnailViewAndroidDrawableDrawable;
    if (settingDirtyFlags != 0L) {
      LiveData viewModel_settingEvent;
      if (viewModel != null) {
        viewModel_settingEvent = viewModel.settingEvent;
      } else {
        viewModel_settingEvent = null;
      }
      // Re-points local id 0 at the current view model's settingEvent. A null view model drops the
      // registration.
      updateLiveDataRegistration(0, viewModel_settingEvent);
      AirConditionerSetting setting;
      if (viewModel_settingEvent != null) {
        setting = (AirConditionerSetting) viewModel_settingEvent.getValue();
      } else {
        setting = null;
      }
      // A missing setting leaves all three choices unselected.
      if (setting != null) {
        // The float is compared exactly, so any value other than those three selects nothing.
        float temperature = setting.temperature;
        // 1.0 = max cool, 4.0 = setting, 2.0 = max heat
        maxCoolSelected = temperature == 1.0F;
        settingSelected = temperature == 4.0F;
        maxHeatSelected = temperature == 2.0F;
      } else {
        maxCoolSelected = false;
        maxHeatSelected = false;
        settingSelected = false;
      }
      if (maxCoolSelected) {
        // Selected bits such as 0x400000 feed the check icon mask 0x4410000. Not-selected bits
        // feed the default icon mask 0x2208000 and the text color mask 0x8a08a0.
        dirtyFlags |= 0x1000L | 0x100000L | 0x400000L;
      } else {
        dirtyFlags |= 0x800L | 0x80000L | 0x200000L;
      }
      if ((dirtyFlags & 0x13L) != 0L) {
        dirtyFlags |= maxCoolSelected ? 0x4000L : 0x2000L;
      }
      if ((dirtyFlags & 0x17L) != 0L) {
        if (settingSelected) {
          dirtyFlags |= 0x100L | 0x10000L | 0x1000000L;
        } else {
          dirtyFlags |= 0x80L | 0x8000L | 0x800000L;
        }
      }
      if ((dirtyFlags & 0x13L) != 0L) {
        dirtyFlags |= settingSelected ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x17L) != 0L) {
        if (maxHeatSelected) {
          dirtyFlags |= 0x40L | 0x40000L | 0x4000000L;
        } else {
          dirtyFlags |= 0x20L | 0x20000L | 0x2000000L;
        }
      }
      if ((dirtyFlags & 0x13L) != 0L) {
        dirtyFlags |= maxHeatSelected ? 0x400L : 0x200L;
      }
      // Icon drawables reload only for a new setting, a new view model or a full invalidate. A
      // vehicle change alone keeps them.
      if ((dirtyFlags & 0x13L) != 0L) {
        Context iconContext = this.iconView.getContext();
        iconViewAndroidDrawableDrawable = maxCoolSelected ? ContextCompat.getDrawable(iconContext, R.drawable.ic_system_selected)
            : ContextCompat.getDrawable(iconContext, R.drawable.ic_service_climate_cool);
        Context arrowContext = this.arrowIcon.getContext();
        arrowIconAndroidDrawableDrawable = settingSelected ? ContextCompat.getDrawable(arrowContext, R.drawable.ic_system_selected)
            : ContextCompat.getDrawable(arrowContext, R.drawable.ic_service_car_default);
        thumbnailViewAndroidDrawableDrawable = maxHeatSelected ? ContextCompat.getDrawable(this.thumbnailView.getContext(), R.drawable.ic_system_selected)
            : ContextCompat.getDrawable(this.thumbnailView.getContext(), R.drawable.ic_service_climate_heat);
      } else {
        thumbnailViewAndroidDrawableDrawable = null;
        iconViewAndroidDrawableDrawable = null;
        arrowIconAndroidDrawableDrawable = null;
      }
    } else {
      thumbnailViewAndroidDrawableDrawable = null;
      iconViewAndroidDrawableDrawable = null;
      arrowIconAndroidDrawableDrawable = null;
      maxCoolSelected = false;
      maxHeatSelected = false;
      settingSelected = false;
    }
    // 0x14 is the vehicle bit plus full invalidate.
    long vehicleDirtyFlags = dirtyFlags & 0x14L;
    int textColor;
    if (vehicleDirtyFlags != 0L && vehicle != null) {
      textColor = vehicle.getTextPrimaryColor();
    } else {
      textColor = 0;
    }
    Drawable radioCheckIcon;
    Drawable radioDefaultIcon;
    // Example: settingEvent alone changes to temperature 1.0. textColor is 0 above, then it is
    // re-read here through bit 0x800000. The check icon loads through 0x400000 and the default
    // icon through 0x8000, so maxCoolLayout gets the check background and the other two get the
    // default.
    if ((dirtyFlags & 0x6eb88a0L) != 0L) {
      if ((dirtyFlags & 0x4410000L) != 0L && vehicle != null) {
        radioCheckIcon = vehicle.getRadioCheckIcon();
      } else {
        radioCheckIcon = null;
      }
      if ((dirtyFlags & 0x8a08a0L) != 0L && vehicle != null) {
        // Refreshes textColor whenever some choice is unselected, because those choices use it
        // even when the vehicle bits are clear.
        textColor = vehicle.getTextPrimaryColor();
      }
      if ((dirtyFlags & 0x2208000L) != 0L && vehicle != null) {
        radioDefaultIcon = vehicle.getRadioDefaultIcon();
      } else {
        radioDefaultIcon = null;
      }
    } else {
      radioDefaultIcon = null;
      radioCheckIcon = null;
    }
    long settingOrVehicleDirtyFlags = 0x17L & dirtyFlags;
    int titleTextColor;
    Drawable settingLayoutAndroidDrawableDrawable;
    Drawable maxCoolLayoutAndroidDrawableDrawable;
    int iconViewColor;
    int arrowIconColor;
    int footerTextColor;
    int subtitleTextColor;
    int thumbnailViewColor;
    Drawable maxHeatLayoutAndroidDrawableDrawable;
    if (settingOrVehicleDirtyFlags != 0L) {
      // A selected choice's texts and icons use the always-white color. Unselected ones use the
      // vehicle's primary text color, or 0 with no vehicle.
      subtitleTextColor = maxHeatSelected ? getColorFromResource(this.subtitleText, R.color.always_fill_white) : textColor;
      footerTextColor = settingSelected ? getColorFromResource(this.footerText, R.color.always_fill_white) : textColor;
      titleTextColor = maxCoolSelected ? getColorFromResource(this.titleText, R.color.always_fill_white) : textColor;
      // With no vehicle both icons are null, so the three backgrounds are cleared.
      settingLayoutAndroidDrawableDrawable = settingSelected ? radioCheckIcon : radioDefaultIcon;
      thumbnailViewColor = maxHeatSelected ? getColorFromResource(this.thumbnailView, R.color.always_fill_white) : textColor;
      iconViewColor = maxCoolSelected ? getColorFromResource(this.iconView, R.color.always_fill_white) : textColor;
      maxCoolLayoutAndroidDrawableDrawable = maxCoolSelected ? radioCheckIcon : radioDefaultIcon;
      arrowIconColor = settingSelected ? getColorFromResource(this.arrowIcon, R.color.always_fill_white) : textColor;
      maxHeatLayoutAndroidDrawableDrawable = maxHeatSelected ? radioCheckIcon : radioDefaultIcon;
    } else {
      arrowIconColor = 0;
      subtitleTextColor = 0;
      footerTextColor = 0;
      maxHeatLayoutAndroidDrawableDrawable = null;
      titleTextColor = 0;
      settingLayoutAndroidDrawableDrawable = null;
      maxCoolLayoutAndroidDrawableDrawable = null;
      iconViewColor = 0;
      thumbnailViewColor = 0;
    }
    if ((dirtyFlags & 0x13L) != 0L) {
      this.iconView.setImageDrawable(iconViewAndroidDrawableDrawable);
      this.thumbnailView.setImageDrawable(thumbnailViewAndroidDrawableDrawable);
      this.arrowIcon.setImageDrawable(arrowIconAndroidDrawableDrawable);
    }
    if (settingOrVehicleDirtyFlags != 0L) {
      // setImageTintList exists only from API 21.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.iconView.setImageTintList(ColorStateList.valueOf(iconViewColor));
        this.thumbnailView.setImageTintList(ColorStateList.valueOf(thumbnailViewColor));
        this.arrowIcon.setImageTintList(ColorStateList.valueOf(arrowIconColor));
      }
      this.titleText.setTextColor(titleTextColor);
      this.subtitleText.setTextColor(subtitleTextColor);
      this.maxCoolLayout.setBackground(maxCoolLayoutAndroidDrawableDrawable);
      this.settingLayout.setBackground(settingLayoutAndroidDrawableDrawable);
      this.maxHeatLayout.setBackground(maxHeatLayoutAndroidDrawableDrawable);
      this.footerText.setTextColor(footerTextColor);
    }
    // The listeners read viewModel at click time, so replacing the view model needs no reattach.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.maxCoolLayout.setOnClickListener(this.maxCoolListener);
      this.settingLayout.setOnClickListener(this.settingListener);
      this.maxHeatLayout.setOnClickListener(this.maxHeatListener);
    }
    if (vehicleDirtyFlags != 0L) {
      // Only statusText takes the plain text color with no selection rule.
      this.statusText.setTextColor(textColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading the bits inside the lock keeps this consistent with executeBindings clearing them.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only settingEvent is registered, under local id 0.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData settingEvent = (MutableLiveData) object;
    // LiveData changes arrive with fieldId 0. Anything else returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setPresenter(@Nullable AirConditionerSettingModel Presenter) {
  }

  @Override
  public void onItemClick(int index, @Nullable View target) {
    AirConditionerSettingViewModel temperatureMode;
    switch(index){
      case 1: {
        temperatureMode = this.viewModel;
        boolean hasViewModel = temperatureMode != null;
        if (hasViewModel) {
          // With no view model bound the click does nothing. The same holds for the other two
          // cases.
          temperatureMode.setTemperature(AirConditionerSetting.TemperatureMode.MaxCool);
        }
        break;
      }
      case 2: {
        temperatureMode = this.viewModel;
        boolean hasViewModel = temperatureMode != null;
        if (hasViewModel) {
          temperatureMode.setTemperature(AirConditionerSetting.TemperatureMode.Setting);
        }
        break;
      }
      case 3: {
        temperatureMode = this.viewModel;
        boolean hasViewModel = temperatureMode != null;
        if (hasViewModel) {
          temperatureMode.setTemperature(AirConditionerSetting.TemperatureMode.MaxHeat);
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask, so it alone re-runs each block and attaches the click
      // listeners.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setVehicle(@Nullable BrandResources Vehicle) {
    this.vehicle = Vehicle;
    synchronized(this) {
      // Bit 0x4 re-runs the selection styling and statusText, but not the icon drawables.
      dirtyFlags |= 0x4L;
    }
    // 19 is the BR id that setVariable maps to setVehicle.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AirConditionerSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 re-reads settingEvent and reloads the icons. It is outside 0x14, so statusText is
      // not recolored.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                // Unknown ids return false, so the caller can tell the variable does not belong to
                // this binding.
                variableSet = false;
        }
        return variableSet;
    }
}
