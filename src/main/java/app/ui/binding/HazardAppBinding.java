/*
 * Keeps a hazard-notification settings screen in step with two bound variables: a
 * GalneDexViewModel presenter, whose LiveData fields drive the switches, the visibilities and the
 * action button's enabled state, and a BrandResources state, which supplies colours and an icon.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Two inverse listeners write switch changes back into the presenter's
 * LiveData. Three IndexedClickListener instances send clicks to onItemClick, which either raises
 * the presenter's completion event or launches a save coroutine.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.settings.galnedex.GalneDexViewModel;
import app.settings.galnedex.SaveGalneDexSettingsCoroutine;
import app.di.BrandResources;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the hazard-notification settings panel to a GalneDexViewModel (presenter) and
 * BrandResources (state), and handles its three clickable views through IndexedClickListener ids 1
 * to 3.
 */
public final class HazardAppBinding extends MU9820SettingCarFinderFragmentBinding implements IndexedClickListener.ClickHandler {
  /**
   * Maps view ids that mapBindings must find by id rather than by layout tag to their slot in the
   * bindings array; R.id.hazardApp goes to slot 15.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hazardApp, 15);
  }
  /**
   * One bit per input: 0x1 to 0x20 are the six observed LiveData fields in registration slots 0 to
   * 5, 0x40 is the state variable, 0x80 the presenter and 0x100 a full rebind; higher bits are
   * only set on a local copy inside executeBindings. Starting at -1 marks everything dirty until
   * the constructor's invalidateAll narrows it to 0x100.
   */
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout rootLayout;
  public final View dividerView;
  public final View dividerBottomView;
  /**
   * secondClickListener carries id 1, firstClickListener id 2 and thirdClickListener id 3;
   * onItemClick switches on that id, so the id, not the field name, decides the action.
   */
  public final IndexedClickListener secondClickListener;
  public final IndexedClickListener firstClickListener;
  public final IndexedClickListener thirdClickListener;

  public HazardAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into a 16-slot array, placing tagged views by their tag
    // index and id-only views through sViewsWithIds; the private constructor then takes views out
    // of it by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private HazardAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives its view fields in this fixed slot order; a slot whose view does not
    // match the cast type fails here with ClassCastException.
    super(bindingComponent, root, (View) bindings[13], (MaterialButton) bindings[14], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (ImageView) bindings[10], (SwitchCompat) bindings[9], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[5], (SwitchCompat) bindings[6], (AppCompatTextView) bindings[3], (ScrollView) bindings[1], (AppCompatTextView) bindings[2]);
    // Clearing each tag removes the markers mapBindings matched on, so the tags are free for other
    // use.
    this.rootView.setTag(null);
    this.actionButton.setTag(null);
    this.labelPrimary.setTag(null);
    this.labelSecondary.setTag(null);
    this.iconView.setTag(null);
    this.toggleFirst.setTag(null);
    this.contentLayout.setTag(null);
    this.labelTertiary.setTag(null);
    this.toggleSecond.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dividerView = (View) bindings[12];
    this.dividerView.setTag(null);
    this.dividerBottomView = (View) bindings[7];
    this.dividerBottomView.setTag(null);
    this.labelQuaternary.setTag(null);
    this.scrollContainer.setTag(null);
    this.labelFooter.setTag(null);
    // Attaches this binding to the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.secondClickListener = new IndexedClickListener(this, 1);
    this.firstClickListener = new IndexedClickListener(this, 2);
    this.thirdClickListener = new IndexedClickListener(this, 3);
    // Must run after the listener fields are assigned, because the first executeBindings with bit
    // 0x100 installs those listeners on the views.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int idx, View viewClicked) {
    // Ids 1 and 2 come from iconView and labelSecondary (see the listeners installed in
    // executeBindings) and both set the completion event to true; id 3 comes from actionButton and
    // starts the save.
    switch (idx) {
      case 1: {
        // localize variables for thread safety
        // presenter
        GalneDexViewModel presenter = this.mPresenter;

        // With no presenter, which is the case before setPresenter runs or after it is set to
        // null, the click does nothing.
        if (presenter != null) {
          presenter.getCompletionEvent().setValue((true));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter
        GalneDexViewModel presenter = this.mPresenter;

        if (presenter != null) {
          presenter.getCompletionEvent().setValue((true));
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // presenter
        GalneDexViewModel presenter = this.mPresenter;

        if (presenter != null) {
          // The save runs in a coroutine on the main dispatcher, in the scope UiHelper returns for
          // this presenter, so its lifetime follows that scope and not this binding; each tap
          // launches one more coroutine.
          BuildersKt.launch(UiHelper.getViewModelScope(presenter), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveGalneDexSettingsCoroutine(presenter).save(continuation));
        }
        break;
      }
    }
  }
  @Override
  public final void executeBindings() {
    // Taking and clearing the bits in one locked step means bits flagged while this method runs
    // stay set for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // state
    BrandResources state = this.mState;
    // presenter
    GalneDexViewModel presenter = this.mPresenter;
    // state.getArrowRightIcon()
    Drawable stateGetArrowRightIcon = null;
    // state.getTextSecondaryColor()
    int stateGetTextSecondaryColor = 0;
    // state.getPrimaryButtonBackgroundColors()
    ColorStateList statePrimaryButtonBackgroundColors = null;
    // state.getFillWhiteColor()
    int stateGetFillWhiteColor = 0;
    // state.getTextPrimaryColor()
    int stateGetTextPrimaryColor = 0;
    // state.getStrokePrimaryColor()
    int stateGetStrokePrimaryColor = 0;
    // state.getPrimaryButtonTextColors()
    ColorStateList statePrimaryButtonTextColors = null;
    // presenter.hazardAppChangeValue.getValue()
    boolean presenterHazardAppChangeValueBooleanValue = false;
    // presenter.hazardMailChangeValue.getValue()
    boolean presenterHazardMailChangeValueBooleanValue = false;
    // presenter.lockAppKeyNumberSetting
    LiveData<Boolean> presenterLockAppKeyNumberSetting = null;
    // presenter.lockAppKeyNumberSetting.getValue()
    Boolean presenterLockAppKeyNumberSettingGetValue = null;
    boolean presenterLockAppKeyNumberSettingBooleanValue = false;
    // lockAppKeyNumberSetting ? View.GONE : View.VISIBLE
    int lockAppNumberSettingGetValueBooleanValueViewGONEViewVISIBLE = 0;
    // presenter.anySettingChanged.getValue()
    boolean presenterAnySettingChangedBooleanValue = false;
    // presenter.displayState.getValue()
    boolean presenterDisplayStateBooleanValue = false;
    // displayState ? View.VISIBLE : View.GONE
    int presenterDisplayStateViewVISIBLEViewGONE = 0;
    // presenter.authorityType == CarInfo.AuthorityType.Owner ? View.VISIBLE : View.GONE
    int presenterAuthorityTypeCarInfoAuthorityTypeOwnerViewVISIBLEViewGONE = 0;
    // displayState && lockAppKeyNumberSetting ? View.VISIBLE : View.GONE
    int displayStateAndLockAppKeyNumberSettingViewVISIBLEViewGONE = 0;

    // Colours and the icon are read only when the state changed or a full rebind is due (0x140 =
    // 0x100 | 0x40). For example, after only setPresenter the flags are 0x80, 0x80 & 0x140 is 0,
    // and the styled views keep their look. A null state leaves these locals at 0 or null, and
    // those values are then applied.
    if ((dirtyFlags & 0x140L) != 0 && state != null) {
        stateGetArrowRightIcon = state.getArrowRightIcon();
        stateGetTextSecondaryColor = state.getTextSecondaryColor();
        statePrimaryButtonBackgroundColors = state.getPrimaryButtonBackgroundColors();
        stateGetFillWhiteColor = state.getFillWhiteColor();
        stateGetTextPrimaryColor = state.getTextPrimaryColor();
        stateGetStrokePrimaryColor = state.getStrokePrimaryColor();
        statePrimaryButtonTextColors = state.getPrimaryButtonTextColors();
    }

    // 0x1bf covers the six LiveData bits, the presenter bit and the full-rebind bit. Each inner
    // block re-reads its LiveData on its own bit, on 0x80 or on 0x100, because a new presenter
    // brings new LiveData objects.
    if ((dirtyFlags & 0x1bfL) != 0) {
        if ((dirtyFlags & 0x181L) != 0) {
            LiveData<Boolean> presenterHazardAppChangeValue = null;
            if (presenter != null) {
                // read presenter.hazardAppChangeValue
                presenterHazardAppChangeValue = presenter.getHazardAppChangeValue();
            }
            // Observes this LiveData in slot 0 and drops the observer on any earlier object in
            // that slot; a later change arrives in onFieldChange as localFieldId 0 and sets bit
            // 0x1. Passing null only removes the registration.
            updateLiveDataRegistration(0, presenterHazardAppChangeValue);
            // safeUnbox turns a missing LiveData or a null value into false, so the switch shows
            // unchecked.
            presenterHazardAppChangeValueBooleanValue = ViewDataBinding.safeUnbox(presenterHazardAppChangeValue != null ? presenterHazardAppChangeValue.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<Boolean> presenterHazardMailChangeValue = null;
            if (presenter != null) {
                // read presenter.hazardMailChangeValue
                presenterHazardMailChangeValue = presenter.getHazardMailChangeValue();
            }
            updateLiveDataRegistration(1, presenterHazardMailChangeValue);
            presenterHazardMailChangeValueBooleanValue = ViewDataBinding.safeUnbox(presenterHazardMailChangeValue != null ? presenterHazardMailChangeValue.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (presenter != null) {
                // read presenter.getOsSetting()
                presenterLockAppKeyNumberSetting = presenter.getOsSetting();
            }
            updateLiveDataRegistration(2, presenterLockAppKeyNumberSetting);
            if (presenterLockAppKeyNumberSetting != null) {
                presenterLockAppKeyNumberSettingGetValue = presenterLockAppKeyNumberSetting.getValue();
            }
            presenterLockAppKeyNumberSettingBooleanValue = ViewDataBinding.safeUnbox(presenterLockAppKeyNumberSettingGetValue);
            dirtyFlags |= !presenterLockAppKeyNumberSettingBooleanValue ? 0x1000L : 0x800L;
            // A true lock setting hides labelSecondary and iconView; false or a null value shows
            // them.
            lockAppNumberSettingGetValueBooleanValueViewGONEViewVISIBLE = presenterLockAppKeyNumberSettingBooleanValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LiveData<Boolean> presenterAnySettingChanged = null;
            if (presenter != null) {
                // read presenter.anySettingChanged
                presenterAnySettingChanged = presenter.getAnySettingChanged();
            }
            updateLiveDataRegistration(3, presenterAnySettingChanged);
            presenterAnySettingChangedBooleanValue = ViewDataBinding.safeUnbox(presenterAnySettingChanged != null ? presenterAnySettingChanged.getValue() : null);
        }
        // Runs on a change to either the display state (0x10) or the lock setting (0x4), because
        // toggleFirst's visibility below combines both values.
        if ((dirtyFlags & 0x194L) != 0) {
            LiveData<Boolean> presenterDisplayState = null;
            if (presenter != null) {
                // read presenter.displayState
                presenterDisplayState = presenter.getDisplayState();
            }
            updateLiveDataRegistration(4, presenterDisplayState);
            presenterDisplayStateBooleanValue = ViewDataBinding.safeUnbox(presenterDisplayState != null ? presenterDisplayState.getValue() : null);
            if ((dirtyFlags & 0x190L) != 0) {
                dirtyFlags |= presenterDisplayStateBooleanValue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x194L) != 0) {
                // 0x40000 makes the step after this block read the lock setting again, because a
                // true display state makes toggleFirst's visibility depend on that setting.
                if (presenterDisplayStateBooleanValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // toggleSecond is hidden while the display state is false; for example, flags 0x10
            // with a false value give 0x10 & 0x190 != 0 and so View.GONE.
            if ((dirtyFlags & 0x190L) != 0 && !presenterDisplayStateBooleanValue) {
                presenterDisplayStateViewVISIBLEViewGONE = View.GONE;
            } else {
                presenterDisplayStateViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<CarInfo.AuthorityType> presenterAuthorityType = null;
            if (presenter != null) {
                // read presenter.authorityType
                presenterAuthorityType = presenter.getAuthorityType();
            }
            updateLiveDataRegistration(5, presenterAuthorityType);
            // A null LiveData or value is not equal to Owner, so contentLayout stays hidden until
            // the authority type is known to be Owner.
            boolean presenterAuthorityTypeCarInfoAuthorityTypeOwner = (presenterAuthorityType != null ? presenterAuthorityType.getValue() : null) == CarInfo.AuthorityType.Owner;
            dirtyFlags |= presenterAuthorityTypeCarInfoAuthorityTypeOwner ? 0x4000L : 0x2000L;
            presenterAuthorityTypeCarInfoAuthorityTypeOwnerViewVISIBLEViewGONE = presenterAuthorityTypeCarInfoAuthorityTypeOwner ? View.VISIBLE : View.GONE;
        }
    }
    // The lock setting is read and registered in slot 2 again even when only the display state
    // changed, so toggleFirst's visibility uses its current value; if the LiveData is missing, the
    // value read earlier is kept.
    if ((dirtyFlags & 0x40000L) != 0) {
        if (presenter != null) {
            presenterLockAppKeyNumberSetting = presenter.getOsSetting();
        }
        updateLiveDataRegistration(2, presenterLockAppKeyNumberSetting);
        presenterLockAppKeyNumberSettingBooleanValue = ViewDataBinding.safeUnbox(presenterLockAppKeyNumberSetting != null ? presenterLockAppKeyNumberSetting.getValue() : presenterLockAppKeyNumberSettingGetValue);
    }
    if ((dirtyFlags & 0x194L) != 0) {
        // the first switch is shown only while both the display state and the lock setting are on
        if (!presenterDisplayStateBooleanValue) {
            presenterLockAppKeyNumberSettingBooleanValue = false;
        }
        dirtyFlags |= presenterLockAppKeyNumberSettingBooleanValue ? 0x400L : 0x200L;
        // Example: display state true with a lock value of null unboxes to false, so toggleFirst
        // is GONE; with both true it is VISIBLE.
        displayStateAndLockAppKeyNumberSettingViewVISIBLEViewGONE = presenterLockAppKeyNumberSettingBooleanValue ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x140L) != 0) {
        // rootView's background colour is applied only from API 16, and View.setBackgroundTintList
        // exists only from API 21, so older devices keep the layout's own values for these.
        if (getBuildSdkInt() >= 16) {
            BackgroundColorBinder.applyBackgroundColor(stateGetStrokePrimaryColor, this.rootView);
        }
        if (getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(statePrimaryButtonBackgroundColors);
        }
        // The button outline uses the same stroke colour as rootView and the two dividers.
        this.actionButton.setStrokeColor(ColorStateList.valueOf(stateGetStrokePrimaryColor));
        this.actionButton.setTextColor(statePrimaryButtonTextColors);
        this.labelPrimary.setTextColor(stateGetTextPrimaryColor);
        this.labelSecondary.setTextColor(stateGetTextSecondaryColor);
        this.iconView.setImageDrawable(stateGetArrowRightIcon);
        this.labelTertiary.setTextColor(stateGetTextPrimaryColor);
        BackgroundColorBinder.applyBackgroundColor(stateGetFillWhiteColor, this.rootLayout);
        BackgroundColorBinder.applyBackgroundColor(stateGetStrokePrimaryColor, this.dividerView);
        BackgroundColorBinder.applyBackgroundColor(stateGetStrokePrimaryColor, this.dividerBottomView);
        this.labelQuaternary.setTextColor(stateGetTextSecondaryColor);
        BackgroundColorBinder.applyBackgroundColor(stateGetFillWhiteColor, this.scrollContainer);
        this.labelFooter.setTextColor(stateGetTextPrimaryColor);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // The action button is enabled only while anySettingChanged is true; a null value disables
        // it.
        this.actionButton.setEnabled(presenterAnySettingChangedBooleanValue);
    }
    // Listeners are installed only on a full rebind, and the constructor's invalidateAll ensures
    // this happens once. setPresenter does not reinstall them, because they read mPresenter at the
    // moment of the click.
    if ((dirtyFlags & 0x100L) != 0) {
        this.actionButton.setOnClickListener(thirdClickListener);
        this.labelSecondary.setOnClickListener(firstClickListener);
        this.iconView.setOnClickListener(secondClickListener);
        // Null as the first listener and the inverse callback as the second make each switch
        // report the user's changes through firstSwitchCallback or secondSwitchCallback.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleFirst, null, firstSwitchCallback);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSecond, null, secondSwitchCallback);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        this.labelSecondary.setVisibility(lockAppNumberSettingGetValueBooleanValueViewGONEViewVISIBLE);
        this.iconView.setVisibility(lockAppNumberSettingGetValueBooleanValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // The adapter's setChecked leaves the switch alone when the value already matches, so a
        // value written back by firstSwitchCallback does not turn into an endless back-and-forth.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleFirst, presenterHazardAppChangeValueBooleanValue);
    }
    if ((dirtyFlags & 0x194L) != 0) {
        this.toggleFirst.setVisibility(displayStateAndLockAppKeyNumberSettingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.contentLayout.setVisibility(presenterAuthorityTypeCarInfoAuthorityTypeOwnerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSecond, presenterHazardMailChangeValueBooleanValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.toggleSecond.setVisibility(presenterDisplayStateViewVISIBLEViewGONE);
    }
  }
  // callback impls
  public InverseBindingListener firstSwitchCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the state of toggleFirst back to presenter.hazardAppChangeValue
      boolean toggleFirstChecked = toggleFirst.isChecked();
      // presenter
      GalneDexViewModel presenter = HazardAppBinding.this.mPresenter;

      // Without a presenter, or without its LiveData, the user's change is not stored anywhere.
      if (presenter != null) {
        MutableLiveData<Boolean> presenterHazardAppChangeValue = presenter.getHazardAppChangeValue();
        if (presenterHazardAppChangeValue != null) {
          // LiveData.setValue needs the main thread, and this callback runs there because it comes
          // from the switch's checked-change listener. The new value sets bit 0x1 through
          // onFieldChange.
          presenterHazardAppChangeValue.setValue(toggleFirstChecked);
        }
      }
    }
  };
  /**
   * Same write-back as firstSwitchCallback, for toggleSecond into hazardMailChangeValue; storing
   * the value sets bit 0x2 and rebinds toggleSecond's checked state.
   */
  public InverseBindingListener secondSwitchCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the state of toggleSecond back to presenter.hazardMailChangeValue
      boolean toggleSecondChecked = toggleSecond.isChecked();
      // presenter
      GalneDexViewModel presenter = HazardAppBinding.this.mPresenter;

      if (presenter != null) {
        MutableLiveData<Boolean> presenterHazardMailChangeValue = presenter.getHazardMailChangeValue();
        if (presenterHazardMailChangeValue != null) {
          presenterHazardMailChangeValue.setValue(toggleSecondChecked);
        }
      }
    }
  };

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set by a LiveData change whose rebind has not
      // yet run.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, because every block in executeBindings is
        // reached when 0x100 is set.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final void setState(@Nullable BrandResources state) {
    // The field is written before the bit is set, so a rebind that sees 0x40 reads the new state.
    this.mState = state;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // 19 is the same id that setVariable sends to setState.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public final void setPresenter(@Nullable GalneDexViewModel presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
        // 0x80 is in every LiveData mask, so the next rebind re-reads and re-registers all six
        // LiveData fields of the new presenter, but not the colours.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Any id other than 30 or 19 returns false, which tells the caller the variable is not part of
   * this layout; a wrong type for a matching id fails with ClassCastException.
   */
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      case 30 :
        setPresenter((GalneDexViewModel) variable);
        break;
      case 19 :
        setState((BrandResources) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
    // hazardAppChangeValue, 1 hazardMailChangeValue, 2 the OS setting, 3 anySettingChanged, 4
    // displayState, 5 authorityType. Unknown slots return false, and no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangePresentorHazardAppChange((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangePresentorHazardMailChange((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangePresentorLockAppNumber((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangePresentorAnySetting((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangePresentorDisplayState((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangePresenterAuthorityType((MutableLiveData<CarInfo.AuthorityType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresentorHazardAppChange(MutableLiveData<Boolean> object, int fieldId) {
    // fieldId 0 is a change of the whole value; returning true makes the base class schedule a
    // rebind, which then runs the 0x181 blocks.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresentorHazardMailChange(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresentorLockAppNumber(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 is read in three places: the labelSecondary and iconView visibility (0x184),
          // the combined toggleFirst visibility (0x194) and, through 0x40000, the second read of
          // this same value.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresentorAnySetting(LiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 drives only actionButton's enabled state.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresentorDisplayState(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x10 updates the visibility of both switches: toggleSecond through 0x190 and
          // toggleFirst through 0x194.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterAuthorityType(MutableLiveData<CarInfo.AuthorityType> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x20 affects only contentLayout's visibility.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
