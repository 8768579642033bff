/*
 * Keeps a profile name form in step with a view model and a theme through a dirty bit mask.
 * Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the lock, re-reads only the flagged inputs, and writes them to
 * the views. Edits go back out through the text watcher and return as bit 0x1. The button click
 * reaches onItemClick.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.adapters.RecyclerBindingAdapters;
import app.userprofile.registration.UserProfileNameViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds the profile name form. The name is two-way with settingsModel.userProfileName, the error
 * comes from userProfileNameMap once a name is entered, and the form also binds the button state
 * and mTheme colours.
 */
public final class TextInputFormBinding extends BaseInputBinding implements IndexedClickListener.ClickHandler {

  /**
   * Starts at -1, with all bits set, until invalidateAll in the constructor sets it to 0x40. Every
   * later access goes through synchronized(this).
   */
  public long dirtyFlags = -1L;

  /**
   * Carries source id 1. onItemClick ignores the id, so any click through this handler posts the
   * navigate event.
   */
  public final IndexedClickListener clickHandler;

  /**
   * These two views are kept in this class and not in the base binding. They come from slots 0 and
   * 5.
   */
  public final ConstraintLayout root;

  public final TextView helperText;

  // Two-way binding: writes the edited text back into settingsModel.userProfileName
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    // Runs after the user edits inputEdit and reads mViewModel at that moment. An edit made before
    // a view model is set, or while userProfileName is null, is dropped.
    @Override
    public final void onChange() {
      // read inputEdit
      String inputString = TextViewBindingAdapter.getTextString(inputEdit);
      UserProfileNameViewModel pageModel = mViewModel;
        if (pageModel != null) {
          // read settingsModel.userProfileName
          MutableLiveData<String> userProfileName = pageModel.userProfileName;
          if (userProfileName != null) {
                // This write comes back through onFieldChange as bit 0x1 and then reaches setText
                // in executeBindings.
                userProfileName.setValue(inputString);
            }
        }

    }
  };

  public TextInputFormBinding(DataBindingComponent bindingComponent, View root) {

    // No id map is passed, so all 6 slots are filled from binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4, 2 and 1 go to the base class as button, text view, edit text and layout. Slot 0
    // is the root and slot 5 is the helper text.
    super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
    this.button.setTag(null);
    this.textView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.helperText = (TextView) bindings[5];
    this.helperText.setTag(null);
    this.inputEdit.setTag(null);
    this.inputLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.clickHandler = new IndexedClickListener(this, 1);

    // Schedules the first full pass, which also attaches the click listener and the text watcher.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a registration slot: 0 is the name, 1 the entered flag, 2 the button state
    // and 3 the error map. Returning true asks for a rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeSettingsModelUserProfileName((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeSettingsModelUserProfileNameEntered((MutableLiveData) object, fieldId);
      }
      case 2: {
        return onChangeSettingsModelButtonEnabledState((MutableLiveData) object, fieldId);
      }
      case 3: {
        return onChangeSettingsModelUserProfileNameMap((LiveData<String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeSettingsModelUserProfileName(MutableLiveData<String> SettingsModelUserProfileName, int fieldId) {
    // Only fieldId 0 sets a bit. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsModelUserProfileNameEntered(MutableLiveData<Boolean> SettingsModelUserProfileNameEntered, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsModelButtonEnabledState(MutableLiveData<Boolean> SettingsModelButtonEnabledState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsModelUserProfileNameMap(LiveData<String> SettingsModelUserProfileNameMap, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing the mask in one locked step means that a change arriving during this
    // pass sets new bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    UserProfileNameViewModel settingsModel = this.mViewModel;
    boolean boolSettingsModelUserProfileNameEntered = false;
    ColorStateList primaryButtonBackgroundColors = null;
    int colorSettingsThemeFillWhiteColorRes = 0;
    String stringSettingsModelUserProfileName = null;
    int colorSettingsThemeTextSecondaryColorRes = 0;
    ColorStateList primaryButtonTextColors = null;
    int colorSettingsThemeTextPrimaryColorRes = 0;
    BrandResources mTheme = this.mTheme;
    boolean booleanSettingsModelButtonEnabledState = false;
    String stringSettingsModelUserProfileNameMap = null;
    int colorSettingsThemeBoxStrokePrimaryColorRes = 0;

    // 0x5f = 0x40 | 0x10 | 0x8 | 0x4 | 0x2 | 0x1. This block runs on any view model input or on
    // full invalidation, but not on a change to mTheme alone.
    if ((dirtyFlags & 0x5fL) != 0) {


        // 0x51 = 0x40 | 0x10 | 0x1. The name is re-read only on full invalidation, on a new view
        // model, or on a name change.
        if ((dirtyFlags & 0x51L) != 0) {
                LiveData<String> settingsModelUserProfileName = null;
                if (settingsModel != null) {
                    // read settingsModel.userProfileName
                    settingsModelUserProfileName = settingsModel.userProfileName;
                }
                // This moves the slot 0 observer to the current LiveData, or drops it when there
                // is none, so an old view model stops feeding the form.
                updateLiveDataRegistration(0, settingsModelUserProfileName);


                if (settingsModelUserProfileName != null) {
                    stringSettingsModelUserProfileName = settingsModelUserProfileName.getValue();
                }
        }
        // 0x5a = 0x40 | 0x10 | 0x8 | 0x2. The entered flag is also re-read when the error map
        // changes, because the error block below depends on it.
        if ((dirtyFlags & 0x5aL) != 0) {
                LiveData<Boolean> settingsModelUserProfileNameEntered = null;
                if (settingsModel != null) {
                    // read settingsModel.userProfileNameEntered
                    settingsModelUserProfileNameEntered = settingsModel.userProfileNameEntered;
                }
                updateLiveDataRegistration(1, settingsModelUserProfileNameEntered);


                // A missing LiveData or a null value unboxes to false, which keeps the error
                // hidden.
                boolSettingsModelUserProfileNameEntered = ViewDataBinding.safeUnbox(settingsModelUserProfileNameEntered != null ? settingsModelUserProfileNameEntered.getValue() : null);
            if((dirtyFlags & 0x5aL) != 0) {
                // The 0x100 bit set here in the local mask is read below. It decides whether the
                // error map is registered and read in this pass.
                if(boolSettingsModelUserProfileNameEntered) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x54 = 0x40 | 0x10 | 0x4. A null or missing state leaves the button disabled.
        if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Boolean> settingsModelButtonEnabledState = null;
                if (settingsModel != null) {
                    // read settingsModel.buttonEnabledState
                    settingsModelButtonEnabledState = settingsModel.buttonEnabledState;
                }
                updateLiveDataRegistration(2, settingsModelButtonEnabledState);


                booleanSettingsModelButtonEnabledState = ViewDataBinding.safeUnbox(settingsModelButtonEnabledState != null ? settingsModelButtonEnabledState.getValue() : null);
        }
    }
    // 0x60 = 0x40 | 0x20: full invalidation or a new mTheme. A null mTheme leaves the colour ints at
    // 0 and the lists null.
    if ((dirtyFlags & 0x60L) != 0) {

        if (mTheme != null) {
            // read mTheme.getTextSecondaryColorRes()
            colorSettingsThemeTextSecondaryColorRes = mTheme.getTextSecondaryColorRes();
            // read mTheme.getPrimaryButtonBackgroundColors()
            primaryButtonBackgroundColors = mTheme.getPrimaryButtonBackgroundColors();
            // read mTheme.getBoxStrokePrimaryColor()
            colorSettingsThemeBoxStrokePrimaryColorRes = mTheme.getBoxStrokePrimaryColor();
            // read mTheme.getFillWhiteColor()
            colorSettingsThemeFillWhiteColorRes = mTheme.getFillWhiteColor();
            // read mTheme.getTextPrimaryColor()
            colorSettingsThemeTextPrimaryColorRes = mTheme.getTextPrimaryColor();
            // read mTheme.getPrimaryButtonTextColors()
            primaryButtonTextColors = mTheme.getPrimaryButtonTextColors();
        }
    }
    // Runs only when the entered flag was read as true in this pass. When the flag is false, slot
    // 3 keeps whatever LiveData it observed before.
    if ((dirtyFlags & 0x100L) != 0) {

        LiveData<String> settingsModelUserProfileNameMap = null;
        if (settingsModel != null) {
            // read settingsModel.userProfileNameMap
            settingsModelUserProfileNameMap = settingsModel.userProfileNameMap;
        }
        updateLiveDataRegistration(3, settingsModelUserProfileNameMap);
        if (settingsModelUserProfileNameMap != null) {
            stringSettingsModelUserProfileNameMap = settingsModelUserProfileNameMap.getValue();
        }
    }
    // the error text is only shown once the name has been entered
    if ((dirtyFlags & 0x5aL) == 0 || !boolSettingsModelUserProfileNameEntered) {
        // For example, if entered is true and the map holds a non-null text, that text is kept for
        // setError. If entered is false or missing, the text becomes null and setError clears the
        // error.
        stringSettingsModelUserProfileNameMap = null;
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // setBackgroundTintList is called only from API 21 on.
        if (getBuildSdkInt() >= 21) {
            {
                this.button.setBackgroundTintList(primaryButtonBackgroundColors);
            }
        }
        this.button.setTextColor(primaryButtonTextColors);
        // The same primary colour int goes to the label, the helper text and the edit text. A null
        // mTheme passes 0 to all three.
        this.textView.setTextColor(colorSettingsThemeTextPrimaryColorRes);
        BackgroundColorBinder.applyBackgroundColor(colorSettingsThemeFillWhiteColorRes, this.root);
        this.helperText.setTextColor(colorSettingsThemeTextPrimaryColorRes);
        this.inputEdit.setTextColor(colorSettingsThemeTextPrimaryColorRes);

        RecyclerBindingAdapters.setHintTextColorRes(this.inputLayout, colorSettingsThemeTextSecondaryColorRes);
        this.inputLayout.setBoxBackgroundColor(colorSettingsThemeFillWhiteColorRes);
        RecyclerBindingAdapters.setBoxStrokeColorRes(this.inputLayout, colorSettingsThemeBoxStrokePrimaryColorRes);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        // Runs on full invalidation, on a new view model, or on a state change, using the value
        // unboxed above.
        this.button.setEnabled(booleanSettingsModelButtonEnabledState);
    }
    // The click listener and the text watcher are attached only on full invalidation. Both read
    // mViewModel when they fire, so a later view model needs no re-attach.
    if ((dirtyFlags & 0x40L) != 0) {

        this.button.setOnClickListener(this.clickHandler);
        TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textWatcher);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // Runs only for 0x51, so a mTheme or button change does not rewrite the edited text.
        TextViewBindingAdapter.setText(this.inputEdit, stringSettingsModelUserProfileName);
    }
    if ((dirtyFlags & 0x5aL) != 0) {

        // Runs whenever the entered flag block ran. A change to the flag alone therefore also
        // clears or restores the error.
        this.inputLayout.setError(stringSettingsModelUserProfileNameMap);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // settingsModel != null
    boolean settingsModelJavaLangObjectNull = false;
    // settingsModel
    UserProfileNameViewModel settingsModel = this.mViewModel;



    // The model is read once into a local. With none set the click does nothing; otherwise
    // Boolean.TRUE goes to navigateEvent7 through postValue.
    settingsModelJavaLangObjectNull = (settingsModel) != (null);
    if (settingsModelJavaLangObjectNull) {




            settingsModel.navigateEvent7.postValue(Boolean.TRUE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including right after construction.
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void setTheme(BrandResources Theme) {
    // Sets 0x20, which only the 0x60 theme blocks test. A change of mTheme therefore leaves the
    // name, the error and the button state alone.
    this.mTheme = Theme;
    synchronized(this) {
        this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(UserProfileNameViewModel SettingsModel) {
    // Sets 0x10, which is in every view model mask. The first three registrations move on the next
    // pass, and the error registration moves only if entered is true.
    this.mViewModel = SettingsModel;
    synchronized(this) {
        this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns 0x40 rather than OR-ing it in. Every mask except 0x100 includes 0x40, and
        // 0x100 is derived during the pass, so no dropped bit is missed.
        this.dirtyFlags = 0x40L;
    }
    requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): settingsModel.userProfileName
        flag 1 (0x2L): settingsModel.userProfileNameEntered
        flag 2 (0x4L): settingsModel.buttonEnabledState
        flag 3 (0x8L): settingsModel.userProfileNameMap
        flag 4 (0x10L): settingsModel
        flag 5 (0x20L): mTheme
        flag 6 (0x40L): null
        flag 7 (0x80L): settingsModel.userProfileNameEntered is false
        flag 8 (0x100L): settingsModel.userProfileNameEntered is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that the variable is not part of this
        // layout.
        switch (variableId) {
            case 19:
                setTheme((BrandResources) variable);
                break;
            case 30:
                setViewModel((UserProfileNameViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
