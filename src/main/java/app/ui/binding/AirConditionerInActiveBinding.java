/*
 * Binds the inactive air-conditioner screen's views to a brand colour source and a view model that
 * exposes four LiveData values. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later copies and clears those bits, recomputes only the
 * values whose source bits are set, and writes them to the views. Bits 0x1 to 0x8 stand for the
 * four LiveData values, 0x10 for mState, 0x20 for mViewModel and 0x40 for a full invalidation.
 * Higher bits are set inside executeBindings to record which branch each visibility took.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import livedata.SingleLiveEvent;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Adds the five icon views to the views held by the parent binding. The constructor takes all of
 * them from the array that mapBindings builds from the inflated layout.
 */
public final class AirConditionerInActiveBinding extends Mu7502AirConditionerInActiveFragmentSettingBinding {

  /**
   * Maps the layout's in_active_time_base id to slot 16 of the bindings array; mapBindings fills
   * that slot, but no field here keeps it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.in_active_time_base, 16);
  }

  // views
  public final AppCompatImageView mIconFirst;

  public final AppCompatImageView mIconFifth;

  public final AppCompatImageView mIconFourth;

  public final AppCompatImageView mIconSecond;

  public final AppCompatImageView mIconThird;

  // dirty flags of pending bindings
  public long mDirtyFlags = -1L;

  /**
   * Inflation path: mapBindings walks root and collects 17 views into an array, using their
   * binding tags and the ids in sViewsWithIds, and the private constructor unpacks that array.
   */
  public AirConditionerInActiveBinding(final DataBindingComponent bindingComponent, final View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private AirConditionerInActiveBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, and slots 1 to 9 and 15 go to the parent's fields. The
    // order of these casts must match the tag numbers in the layout, or a cast fails or a field
    // ends up pointing at the wrong view.
    super(bindingComponent, root,(AppCompatTextView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[15], (ConstraintLayout) bindings[0], (LinearLayout) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1]);

    // Each view's tag is cleared once it has been mapped, because the layout tag used to locate it
    // is no longer needed.
    this.titleText.setTag(null);
    this.headerLayout.setTag(null);
    this.statusText.setTag(null);
    this.messageText.setTag(null);
    this.dividerView.setTag(null);
    this.contentLayout.setTag(null);
    this.buttonRow.setTag(null);
    this.actionOneText.setTag(null);
    this.actionTwoText.setTag(null);
    this.actionThreeText.setTag(null);
    mIconFirst = (AppCompatImageView) bindings[10];
    mIconFirst.setTag(null);
    mIconSecond = (AppCompatImageView) bindings[11];
    mIconSecond.setTag(null);
    mIconThird = (AppCompatImageView) bindings[12];
    mIconThird.setTag(null);
    mIconFourth = (AppCompatImageView) bindings[13];
    mIconFourth.setTag(null);
    mIconFifth = (AppCompatImageView) bindings[14];
    mIconFifth.setTag(null);
    this.actionFourText.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets data binding find it again from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll replaces the initial -1 with 0x40, so the first executeBindings computes and
    // writes every value.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives while the views
    // are being updated sets fresh bits and causes a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final BrandResources mState = this.mState;
    final MU75_02_AirConditionerInActiveModel mViewModel = this.mViewModel;
    int state_textColorSecondary;
    int state_textColorPrimary;
    int state_strokePrimary;
    int state_fillBlack;
    // Bits 0x10 (mState set) and 0x40 (invalidateAll) drive the colours. With a null mState all
    // colours become 0, and they are still applied at the end of this method.
    if ((dirtyFlags & 0x50L) != 0L && mState != null) {
      state_textColorSecondary = mState.getTextSecondaryColor();
      state_textColorPrimary = mState.getTextPrimaryColor();
      state_strokePrimary = mState.getStrokePrimaryColor();
      state_fillBlack = mState.getFillBlackColor();
    } else {
      state_fillBlack = 0;
      state_textColorSecondary = 0;
      state_textColorPrimary = 0;
      state_strokePrimary = 0;
    }
    int buttonRowVisibility = View.GONE;
    int statusTextVisibility;
    TYPE displayType;
    boolean conventionalIntegrate;
    int fourthIconVisibility;
    String temperatureText;
    int secondIconVisibility;
    int fifthIconVisibility;
    int thirdIconVisibility;
    boolean headerEnabled;
    float temperatureTextSize;
    String rangeOverText;
    String actionRequestText;
    int firstIconVisibility;
    // 0x6f covers the four LiveData bits, mViewModel and invalidateAll. When only mState is dirty
    // (0x10), this whole view-model block is skipped and every value keeps its default.
    if ((dirtyFlags & 0x6fL) != 0L) {
      if ((dirtyFlags & 0x61L) != 0L) {
        // read mViewModel.actionRequestLiveData
        LiveData actionRequestLiveData = (mViewModel != null) ? mViewModel.actionRequestLiveData : null;
        // Slot 0 subscribes this binding to the LiveData, so a new value comes back through
        // onFieldChange as localFieldId 0 and sets bit 0x1.
        updateLiveDataRegistration(0, actionRequestLiveData);
        actionRequestText = (actionRequestLiveData != null) ? (String) actionRequestLiveData.getValue() : null;
      } else {
        actionRequestText = null;
      }
      // 0x6a adds the header bit 0x8 to 0x62, because headerEnabled is read from the same setting
      // and is needed to decide whether the header is visible.
      if ((dirtyFlags & 0x6aL) != 0L) {
        // read mViewModel.remoteDisplayLiveData
        LiveData remoteDisplayLiveData = (mViewModel != null) ? mViewModel.remoteDisplayLiveData : null;
        updateLiveDataRegistration(1, remoteDisplayLiveData);
        AirConditionerSetting setting = (remoteDisplayLiveData != null) ? (AirConditionerSetting) remoteDisplayLiveData.getValue() : null;
        // Icons, texts and text size depend only on the setting (mask 0x62). A header-only change
        // (0x8) leaves them at their defaults, and those defaults are not written because the
        // write block below uses the same mask.
        long settingDirtyFlags = dirtyFlags & 0x62L;
        if (settingDirtyFlags != 0L) {
          boolean fifthIconShown;
          boolean statusTextHidden;
          boolean thirdIconShown;
          boolean secondIconShown;
          boolean smallTemperature;
          boolean firstIconShown;
          boolean fourthIconShown;
          if (setting != null) {
            // The third icon stands for any seat heater (front driver, front passenger or rear);
            // the fifth icon below does the same for seat ventilation.
            thirdIconShown = setting.frontDriverSeatHeater || setting.frontPassengerSeatHeater || setting.rearSeatHeater;
            // The status text is hidden exactly when the temperature text is shown small, since
            // both values come from isTemperatureSmall.
            statusTextHidden = setting.isTemperatureSmall();
            fourthIconShown = setting.steeringHeater;
            Context context = getRoot().getContext();
            Float temperature = setting.temperature;
            // last temperature mode whose temperature equals the selected one
            AirConditionerSetting.TemperatureMode[] modes = AirConditionerSetting.TemperatureMode.values();
            AirConditionerSetting.TemperatureMode mode = null;
            // Scanning from the end means that when several modes share the selected value, the
            // one declared last wins. A null temperature leaves mode null.
            for (int index = modes.length - 1; index >= 0; index--) {
              if (temperature != null && modes[index].value == temperature.floatValue()) {
                mode = modes[index];
                break;
              }
            }
            // A matched mode becomes a case number through TYPE_CASES, indexed by its ordinal. No
            // match gives -1, which falls through to the numeric checks.
            int modeCase = (mode != null)
                ? AirConditionerSetting.TemperatureModeCases.TYPE_CASES[mode.ordinal()]
                : -1;
            // Case 1 shows an empty string, and cases 2, 3 and 4 show fixed strings. Any other
            // case compares the temperature against the setting's limits.
            if (modeCase != 1) {
              if (modeCase == 2) {
                temperatureText = context.getString(R.string.mu75_10_remote_air_conditioner_max_cold);
              } else if (modeCase == 3) {
                temperatureText = context.getString(R.string.mu75_10_remote_air_conditioner_max_heat);
              } else if (modeCase == 4) {
                temperatureText = context.getString(R.string.mu75_10_remote_air_conditioner_car_setting);
              } else if (setting.temperature <= setting.getMinTemperature()) {
                temperatureText = context.getString(R.string.mu75_10_remote_air_conditioner_max_cold);
              } else {
                float maxTemperature = setting.getMaxTemperature();
                float selectedTemperature = setting.temperature;
                if (maxTemperature <= selectedTemperature) {
                  temperatureText = context.getString(R.string.mu75_10_remote_air_conditioner_max_heat);
                } else {
                  // Otherwise the value is printed with one decimal in the default locale's
                  // format. For example, 22.5 gives "22.5" and 18 gives "18.0"; the width of 2
                  // adds no padding, since these are already four characters long.
                  temperatureText = String.format("%2.1f", selectedTemperature);
                }
              }
            } else {
              temperatureText = "";
            }
            rangeOverText = setting.getRangeOverString(getRoot().getContext());
            firstIconShown = setting.frontDefogger;
            smallTemperature = setting.isTemperatureSmall();
            secondIconShown = setting.rearDefogger;
            fifthIconShown = setting.frontDriverSeatVentilation || setting.frontPassengerSeatVentilation || setting.rearSeatVentilation;
          } else {
            statusTextHidden = false;
            fifthIconShown = false;
            thirdIconShown = false;
            temperatureText = null;
            secondIconShown = false;
            smallTemperature = false;
            firstIconShown = false;
            fourthIconShown = false;
            rangeOverText = null;
          }
          if (settingDirtyFlags != 0L) {
            // These bits record which branch each flag took, e.g. 0x40000 for a shown third icon
            // and 0x20000 for a hidden one. Of all such bits, only 0x4000000 and 0x8000000 are
            // tested again later in this method.
            dirtyFlags |= thirdIconShown ? 262144L : 131072L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= statusTextHidden ? 16384L : 8192L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= fourthIconShown ? 65536L : 32768L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= firstIconShown ? 256L : 128L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= smallTemperature ? 4194304L : 2097152L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= secondIconShown ? 4096L : 2048L;
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= fifthIconShown ? 1048576L : 524288L;
          }
          thirdIconVisibility = thirdIconShown ? View.VISIBLE : View.GONE;
          statusTextVisibility = statusTextHidden ? View.GONE : View.VISIBLE;
          fourthIconVisibility = fourthIconShown ? View.VISIBLE : View.GONE;
          firstIconVisibility = firstIconShown ? View.VISIBLE : View.GONE;
          // Both sizes come from dimension resources, which getDimension returns in pixels.
          if (smallTemperature) {
            temperatureTextSize = this.messageText.getResources().getDimension(R.dimen.text_size_75_10_temp_size_s);
          } else {
            temperatureTextSize = this.messageText.getResources().getDimension(R.dimen.text_size_75_10_temp_size_l);
          }
          fifthIconVisibility = fifthIconShown ? View.VISIBLE : View.GONE;
          secondIconVisibility = secondIconShown ? View.VISIBLE : View.GONE;
        } else {
          secondIconVisibility = 0;
          statusTextVisibility = 0;
          thirdIconVisibility = 0;
          fifthIconVisibility = 0;
          temperatureTextSize = 0.0F;
          fourthIconVisibility = 0;
          firstIconVisibility = 0;
          rangeOverText = null;
          temperatureText = null;
        }
        // optionEnabled gates the header; a null setting disables it.
        headerEnabled = (setting != null) ? setting.optionEnabled : false;
        if ((dirtyFlags & 0x6aL) != 0L) {
          // 0x4000000 means the header may be shown, and only then is the header LiveData read
          // below.
          dirtyFlags |= headerEnabled ? 0x4000000L : 0x2000000L;
        }
      } else {
        secondIconVisibility = 0;
        statusTextVisibility = 0;
        headerEnabled = false;
        thirdIconVisibility = 0;
        fifthIconVisibility = 0;
        temperatureTextSize = 0.0F;
        fourthIconVisibility = 0;
        firstIconVisibility = 0;
        rangeOverText = null;
        temperatureText = null;
      }
      // 0x64 means the display type, the view model, or a full invalidation is dirty.
      long displayTypeDirtyFlags = dirtyFlags & 0x64L;
      if (displayTypeDirtyFlags != 0L) {
        // read mViewModel.currentDisplayTypeLiveData
        LiveData currentDisplayTypeLiveData = (mViewModel != null) ? mViewModel.currentDisplayTypeLiveData : null;
        updateLiveDataRegistration(2, currentDisplayTypeLiveData);
        displayType = (currentDisplayTypeLiveData != null) ? (TYPE) currentDisplayTypeLiveData.getValue() : null;
        conventionalIntegrate = displayType == TYPE.ConventionalIntegrate;
        if (displayTypeDirtyFlags != 0L) {
          // 0x8000000 marks a type other than ConventionalIntegrate; the button-row check below
          // uses it before testing for EConnectIntegrate.
          dirtyFlags |= conventionalIntegrate ? 0x10000000L : 0x8000000L;
        }
      } else {
        conventionalIntegrate = false;
        displayType = null;
      }
    } else {
      conventionalIntegrate = false;
      statusTextVisibility = 0;
      secondIconVisibility = 0;
      fourthIconVisibility = 0;
      temperatureText = null;
      displayType = null;
      actionRequestText = null;
      fifthIconVisibility = 0;
      firstIconVisibility = 0;
      thirdIconVisibility = 0;
      headerEnabled = false;
      temperatureTextSize = 0.0F;
      rangeOverText = null;
    }
    // The button row shows only for ConventionalIntegrate or EConnectIntegrate. For example, a
    // null display type sets 0x8000000 but fails the EConnectIntegrate test, so the row stays
    // GONE.
    boolean buttonRowShown = (dirtyFlags & 0x8000000L) != 0L && displayType == TYPE.EConnectIntegrate;
    boolean headerShown;
    // The headerVisible LiveData is subscribed in slot 3 and read only when headerEnabled was
    // true; otherwise slot 3 is left as it was in this pass.
    if ((dirtyFlags & 0x4000000L) != 0L) {
      // read mViewModel.headerVisibleLiveData
      LiveData headerVisibleLiveData = (mViewModel != null) ? mViewModel.headerVisibleLiveData : null;
      updateLiveDataRegistration(3, headerVisibleLiveData);
      // safeUnbox turns a null Boolean into false, so a LiveData with no value hides the header.
      headerShown = ViewDataBinding.safeUnbox(headerVisibleLiveData != null ? (Boolean) headerVisibleLiveData.getValue() : null);
    } else {
      headerShown = false;
    }
    long headerDirtyFlags = dirtyFlags & 0x6aL;
    int headerLayoutVisibility;
    if (headerDirtyFlags != 0L) {
      // The header shows only when both optionEnabled and the LiveData value are true.
      if (!headerEnabled) {
        headerShown = false;
      }
      if (headerDirtyFlags != 0L) {
        dirtyFlags |= headerShown ? 1024L : 512L;
      }
      headerLayoutVisibility = headerShown ? View.VISIBLE : View.GONE;
    } else {
      // This default of 0 is never written, because the header write below uses the same 0x6a
      // mask.
      headerLayoutVisibility = 0;
    }
    long buttonRowDirtyFlags = dirtyFlags & 0x64L;
    if (buttonRowDirtyFlags != 0L) {
      if (conventionalIntegrate) {
        buttonRowShown = true;
      }
      if (buttonRowDirtyFlags != 0L) {
        dirtyFlags |= buttonRowShown ? 16777216L : 8388608L;
      }
      if (buttonRowShown) {
        buttonRowVisibility = View.VISIBLE;
      }
    } else {
      // As with the header, this default is never written, because the button-row write uses the
      // same 0x64 mask.
      buttonRowVisibility = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x50L) != 0L) {
      this.titleText.setTextColor(state_textColorSecondary);
      this.statusText.setTextColor(state_textColorPrimary);
      this.messageText.setTextColor(state_textColorPrimary);
      app.ui.binding.BackgroundColorBinder.applyBackgroundColor(state_strokePrimary, this.dividerView);
      this.actionOneText.setTextColor(state_textColorSecondary);
      this.actionTwoText.setTextColor(state_textColorPrimary);
      this.actionThreeText.setTextColor(state_textColorPrimary);
      this.actionFourText.setTextColor(state_textColorPrimary);
      // ImageView.setImageTintList exists only from API 21, so older devices keep the icons' own
      // colours.
      if(getBuildSdkInt() >= 21) {
        this.mIconFirst.setImageTintList(ColorStateList.valueOf(state_fillBlack));
        this.mIconSecond.setImageTintList(ColorStateList.valueOf(state_fillBlack));
        this.mIconThird.setImageTintList(ColorStateList.valueOf(state_fillBlack));
        this.mIconFourth.setImageTintList(ColorStateList.valueOf(state_fillBlack));
        this.mIconFifth.setImageTintList(ColorStateList.valueOf(state_fillBlack));
      }
    }
    // Each write is guarded by the same mask as the value it writes, so a value left at its
    // default is never pushed to a view.
    if ((dirtyFlags & 0x6aL) != 0L) {
      this.headerLayout.setVisibility(headerLayoutVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, rangeOverText);
      this.statusText.setVisibility(statusTextVisibility);
      TextViewBindingAdapter.setText(this.messageText, temperatureText);
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned by
      // getDimension.
      this.messageText.setTextSize(0, temperatureTextSize);
      this.mIconFirst.setVisibility(firstIconVisibility);
      this.mIconSecond.setVisibility(secondIconVisibility);
      this.mIconThird.setVisibility(thirdIconVisibility);
      this.mIconFourth.setVisibility(fourthIconVisibility);
      this.mIconFifth.setVisibility(fifthIconVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      this.buttonRow.setVisibility(buttonRowVisibility);
    }
    // The action request text goes to actionThreeText only.
    if ((dirtyFlags & 0x61L) != 0L) {
      TextViewBindingAdapter.setText(this.actionThreeText, actionRequestText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void setState(final BrandResources mState) {
    // Setting 0x10 makes the next pass recompute the colours only. notifyPropertyChanged reports
    // variable 19 to observers, and requestRebind schedules executeBindings.
    this.mState = mState;
    synchronized(this) {
      // 0x10 marks the mState so only the colour writes (mask 0x50) rerun.
      mDirtyFlags |= 0x10L;
    }
    // BR id of the mState variable
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setViewModel(final MU75_02_AirConditionerInActiveModel mViewModel) {
    // Bit 0x20 is part of every view-model mask (0x61, 0x62, 0x64, 0x6a), so all four LiveData
    // values are re-read and re-subscribed from the new model; the colours are not recomputed.
    this.mViewModel = mViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // BR id of the mViewModel variable
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: 0x40 alone is enough because every mask in
      // executeBindings includes it. It also replaces the -1 the field starts with.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 3. Returning true tells
    // data binding to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActionRequestLiveData((MutableLiveData) observable, fieldId);
      case 1 :
        return onChangeViewModelRemoteDisplayLiveData((LiveData) observable, fieldId);
      case 2 :
        return onChangeViewModelCurrentDisplayTypeLiveData((MutableLiveData) observable, fieldId);
      case 3 :
        return onChangeViewModelHeaderVisibleLiveData((MutableLiveData) observable, fieldId);
    }
    // For an unknown slot no bit is set and no rebind follows.
    return false;
  }

  // fieldId 0 is BR._all
  private boolean onChangeViewModelActionRequestLiveData(final MutableLiveData viewModelActionRequestLiveData, final int fieldId) {
    // Only the whole-object id counts; any other fieldId returns false without marking anything.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRemoteDisplayLiveData(final LiveData viewModelRemoteDisplayLiveData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentDisplayTypeLiveData(final MutableLiveData viewModelCurrentDisplayTypeLiveData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets 0x8, which brings the header visibility into mask 0x6a; the LiveData itself is re-read
   * only when the setting enables the header.
   */
  private boolean onChangeViewModelHeaderVisibleLiveData(final MutableLiveData viewModelHeaderVisibleLiveData, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
            case 19:
                setState((BrandResources) variable);
                break;
            case 30:
                setViewModel((MU75_02_AirConditionerInActiveModel) variable);
                break;
            default:
                // Any other id is ignored and reported as not set, so the caller learns this
                // binding has no such variable.
                variableSet = false;
        }
        return variableSet;
    }
}
