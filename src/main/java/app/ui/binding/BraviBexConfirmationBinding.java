/*
 * Binds a confirmation screen made of three included sub-bindings and a close button. Two
 * variables, brand resources in mViewModel and a startup view model in mSettings, arrive through
 * setViewModel and setSettings; each setter marks a dirty bit and requests a rebind.
 * executeBindings reads those bits and pushes colors, models and one visibility into the children.
 * It also observes the startup model's air-con setting LiveData, so a value change runs the pass
 * again. A click on the close button reaches onItemClick through an IndexedClickListener, and
 * onItemClick posts to the model's busy event.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import remote.airconditioner.startup.AirConditionerStartupViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import androidx.lifecycle.MutableLiveData;

public final class BraviBexConfirmationBinding extends NavigationBarBinding implements IndexedClickListener.ClickHandler {

    /**
     * There are six bound views. The view at index 1 hosts three included layouts, whose bindings
     * land at indexes 3, 4 and 5 of the mapped array that the private constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting",
                        "mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con",
                        "mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster"},
                new int[]{3, 4, 5},
                new int[]{R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting,
                        R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con,
                        R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster});
    }


    @NonNull
    public final ScrollView mConfirmationScrollView;
    /**
     * Single click listener with index 1; it is created once in the constructor and attached on
     * the full-rebind pass.
     */
    public final IndexedClickListener mListener;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 64. Bits 1, 2 and 8
     * stand for the included bindings, 4 for the air-con LiveData, 16 for settings, 32 for the
     * view model and 64 for a full rebind.
     */
    public long mDirtyFlags = -1;

    public BraviBexConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns the six bound objects, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private BraviBexConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings come from indexes 3 to 5 and the close button from index 2. The
        // superclass stores them before the null checks below read them back.
        super(bindingComponent, root,
                (ReportDetailBinding) bindings[4],
                (ProfileItemBinding) bindings[5],
                (StatusItemBinding) bindings[3],
                (MaterialButton) bindings[2]);
        LinearLayout airConSettingLayout;
        ViewDataBinding primaryBinding = this.mPrimaryButton;
        // Registers each included binding as a child, so it follows this binding's rebind
        // scheduling.
        if (primaryBinding != null) {
            setContainedBinding(primaryBinding);
        }
        ViewDataBinding secondaryBinding = this.mSecondaryButton;
        if (secondaryBinding != null) {
            setContainedBinding(secondaryBinding);
        }
        this.mConfirmationScrollView = (ScrollView) bindings[0];
        // mapBindings located the views by their layout tags, so each tag is cleared once its view
        // is captured.
        this.mConfirmationScrollView.setTag(null);
        airConSettingLayout = (LinearLayout) bindings[1];
        airConSettingLayout.setTag(null);
        ViewDataBinding tertiaryBinding = this.mTertiaryButton;
        if (tertiaryBinding != null) {
            setContainedBinding(tertiaryBinding);
        }
        this.mCloseButton.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.mListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                StatusItemBinding statusItemBinding = (StatusItemBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ReportDetailBinding reportDetailBinding = (ReportDetailBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData settingLiveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ProfileItemBinding profileItemBinding = (ProfileItemBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerSetting18phv airConSetting = null;
        int textOnVisibility = 0;
        BrandResources style = this.mViewModel;
        ColorStateList colorButtonFillTertiary = null;
        ColorStateList colorTextLink = null;
        int colorrealRed = 0;
        AirConditionerStartupViewModel settings = this.mSettings;
        LiveData airConDataState = null;
        // Mask 84 is 64 plus 16 plus 4: a full rebind, a new settings model or a new air-con
        // value.
        if ((dirtyFlags & 84) != 0) {
            if (settings != null) {
                airConDataState = settings.getAirConSetting();
            }
            // Points observer slot 2 at the current LiveData, replacing any earlier one, so a
            // later value change calls onFieldChange case 2.
            updateLiveDataRegistration(2, airConDataState);
            airConSetting = airConDataState != null ? (AirConditionerSetting18phv) airConDataState.getValue() : null;
            // Example: null settings give a null LiveData, then a null setting, then false, so the
            // secondary include is hidden with GONE (8). Only an enabled glass defroster shows it.
            boolean isAirConActive = airConSetting != null ? airConSetting.hasGlassDefrosterEnabled() : false;
            // Bits 256 and 128 go into the local copy only; none of the masks tested below
            // includes them.
            if ((dirtyFlags & 84) != 0) {
                if (isAirConActive) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (isAirConActive) {
                textOnVisibility = 0;
            } else {
                textOnVisibility = 8;
            }
        }
        // Mask 96 is 64 plus 32: a full rebind or a new brand object. When style is null, the
        // colors stay null or 0 and are still applied.
        if ((dirtyFlags & 96) != 0) {
            if (style != null) {
                colorButtonFillTertiary = style.getPrimaryButtonBackgroundColors();
            }
            if (style != null) {
                colorTextLink = style.getPrimaryButtonTextColors();
            }
            if (style != null) {
                colorrealRed = style.getFillWhiteColor();
            }
        }
        if ((dirtyFlags & 96) != 0) {
            this.mPrimaryButton.setStatusModel(style);
            this.mSecondaryButton.setUser(style);
            BackgroundColorBinder.applyBackgroundColor(colorrealRed, this.mConfirmationScrollView);
            this.mTertiaryButton.setSettings(style);
            this.mCloseButton.setTextColor(colorTextLink);
            // Background tint lists need API 21 or later; on older devices the button keeps its
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mCloseButton.setBackgroundTintList(colorButtonFillTertiary);
            }
        }
        if ((dirtyFlags & 80) != 0) {
            this.mPrimaryButton.setDetailModel(settings);
            this.mSecondaryButton.setProfile(settings);
            this.mTertiaryButton.setState(settings);
        }
        if ((dirtyFlags & 84) != 0) {
            // Hides or shows the whole included secondary layout, not a single view inside it.
            this.mSecondaryButton.getRoot().setVisibility(textOnVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.mCloseButton.setOnClickListener(this.mListener);
        }
        // Children are bound last, after their variables were set above, so they render with this
        // pass's values.
        executeBindingsOn(this.mTertiaryButton);
        executeBindingsOn(this.mPrimaryButton);
        executeBindingsOn(this.mSecondaryButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask above includes it. Each child is
            // then invalidated so the next pass rebinds it as well.
            this.mDirtyFlags = 64;
        }
        this.mTertiaryButton.invalidateAll();
        this.mPrimaryButton.invalidateAll();
        this.mSecondaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first; otherwise any child with pending
        // work counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mTertiaryButton.hasPendingBindings()) {
            return true;
        } else if (this.mPrimaryButton.hasPendingBindings()) {
            return true;
        } else if (this.mSecondaryButton.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData bindings follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mTertiaryButton.setLifecycleOwner(lifecycleOwner);
        this.mPrimaryButton.setLifecycleOwner(lifecycleOwner);
        this.mSecondaryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable BrandResources ViewModel) {
        // BR id 19 matches the case in setVariable. Bit 32 reaches only the color block, mask 96.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSettings(@Nullable AirConditionerStartupViewModel Settings) {
        // Bit 16 falls inside masks 84 and 80, so the air-con LiveData is re-read and all three
        // children receive the new model.
        this.mSettings = Settings;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // index is ignored because only one listener exists. postValue delivers on the main thread
        // later, so observers see the event after this returns; with a null model the click does
        // nothing.
        AirConditionerStartupViewModel settings = this.mSettings;
        if (settings != null) {
            settings.getBusyEvent().postValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setSettings((AirConditionerStartupViewModel) variable);
                break;
            default:
                // An unknown id leaves variableSet false, reporting that this binding does not use
                // the variable.
                variableSet = false;
        }
        return variableSet;
    }
}
