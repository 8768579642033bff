/*
 * Binds the seat-ventilation rows of the air-conditioner start-up confirmation layout: for the
 * driver, passenger and rear rows it shows on/off text colored by state, and it hides a row whose
 * feature is not enabled. Two inputs feed it: the view model, whose settingEvent and enableEvent
 * LiveData are observed under local field ids 0 and 1, and a BrandResources object kept in
 * mUiState that supplies the colors. Setters, LiveData callbacks and invalidateAll record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits in one
 * pass and writes only to the views whose inputs changed.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

public final class Mu7508RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl extends BaseTextImageBinding {
    /**
     * Lists views that have an id but no binding expression, so that mapBindings puts them at a
     * fixed index; the guideline lands at index 9, after the tagged views 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vertical_guideline, 9);
    }

    public Mu7508RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the total number of slots, tagged views plus the guideline, and it must match
        // the indices read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private Mu7508RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order of these casts must follow the parameter order of the BaseTextImageBinding
        // constructor; a swapped index would bind a different view to a field.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2]
        );
        Guideline verticalGuideline = (Guideline) bindings[9];
        // Clearing the tags that mapBindings used to locate each view leaves the views' tags free
        // for other use once binding is set up.
        this.driverStatusText.setTag(null);
        this.driverTitleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passengerStatusText.setTag(null);
        this.passengerTitleText.setTag(null);
        this.steeringStatusText.setTag(null);
        this.steeringTitleText.setTag(null);
        this.afterTitleText.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer of -1 marks everything dirty; invalidateAll replaces it with the
        // single 0x10 bit, which every mask in executeBindings includes, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateLiveDataRegistration for settingEvent and
        // enableEvent; any other id is ignored and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSettingEvent((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEnableEvent((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSettingEvent(MutableLiveData ViewModelSettingEvent,
            int fieldId) {
        // A LiveData change is reported with field id 0; returning true makes the base class
        // request a rebind, and bit 0x1 marks the settingEvent inputs as stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableEvent(MutableLiveData ViewModelEnableEvent,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks the enableEvent inputs, so the next pass recomputes only the
                    // row visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both inputs are read once into locals so that the whole pass works from the same pair
        // even if a setter runs meanwhile.
        AirConditionerSettingViewModel viewModel = mViewModel;
        BrandResources brandResources = mUiState;
        boolean driverSeatStatus;
        boolean passengerSeatStatus;
        boolean steeringStatus;
        String driverStatusString;
        String passengerStatusString;
        String steeringStatusString;
        int driverVisibility;
        int passengerVisibility;
        int steeringVisibility;

        // Bits: 0x1 settingEvent, 0x2 enableEvent, 0x4 viewModel, 0x8 uiState, 0x10 invalidateAll.
        // The mask 0x1d includes uiState because the status colors depend on both the setting and
        // the brand colors.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x1dL) != 0L) {
                // read viewModel.settingEvent
                LiveData settingEvent;
                if (viewModel != null) {
                    settingEvent = viewModel.settingEvent;
                } else {
                    settingEvent = null;
                }
                // Registers an observer on the current settingEvent under slot 0, replacing the
                // observer on any LiveData from an earlier view model; a null LiveData leaves slot
                // 0 unobserved.
                this.updateLiveDataRegistration(0, settingEvent);

                // read viewModel.settingEvent.value
                AirConditionerSetting setting;
                if (settingEvent != null) {
                    setting = (AirConditionerSetting) settingEvent.getValue();
                } else {
                    setting = null;
                }

                // With no view model or no value yet, all three rows read as off. The variable
                // named steeringStatus holds rearSeatVentilation.
                if (setting != null) {
                    driverSeatStatus = setting.frontDriverSeatVentilation;
                    passengerSeatStatus = setting.frontPassengerSeatVentilation;
                    steeringStatus = setting.rearSeatVentilation;
                } else {
                    steeringStatus = false;
                    driverSeatStatus = false;
                    passengerSeatStatus = false;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= driverSeatStatus ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    // These bits record whether each row needs the primary color (0x10000,
                    // 0x400000, 0x40000) or the disabled color (0x8000, 0x200000, 0x20000); the
                    // masks at the color lookup below test them.
                    dirtyFlags |= driverSeatStatus ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= passengerSeatStatus ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    dirtyFlags |= passengerSeatStatus ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= steeringStatus ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    dirtyFlags |= steeringStatus ? 0x40000L : 0x20000L;
                }
                // The text is rebuilt only for 0x15 (settingEvent, viewModel, invalidateAll); a
                // change to uiState alone leaves the strings null, and the text is not written
                // because the setText guard is false.
                if ((dirtyFlags & 0x15L) != 0L) {
                    Resources driverResources = this.driverStatusText.getResources();
                    driverStatusString = driverSeatStatus
                            ? driverResources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : driverResources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    Resources passengerResources = this.passengerStatusText.getResources();
                    passengerStatusString = passengerSeatStatus
                            ? passengerResources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : passengerResources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    steeringStatusString = steeringStatus
                            ? this.steeringStatusText.getResources().getString(R.string.mu75_10_remote_air_conditioner_on)
                            : this.steeringStatusText.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                } else {
                    steeringStatusString = null;
                    driverStatusString = null;
                    passengerStatusString = null;
                }
            } else {
                // Reached when only enableEvent changed; these defaults are never written because
                // the text and color guards below are false for 0x2 alone.
                steeringStatus = false;
                steeringStatusString = null;
                driverStatusString = null;
                passengerStatusString = null;
                driverSeatStatus = false;
                passengerSeatStatus = false;
            }

            if ((dirtyFlags & 0x16L) != 0L) {
                // read viewModel.enableEvent
                LiveData enableEvent;
                if (viewModel != null) {
                    enableEvent = viewModel.enableEvent;
                } else {
                    enableEvent = null;
                }
                // Same registration scheme as slot 0, for the enableEvent LiveData.
                this.updateLiveDataRegistration(1, enableEvent);

                // read viewModel.enableEvent.value
                AirConditionerEnable enable;
                if (enableEvent != null) {
                    enable = (AirConditionerEnable) enableEvent.getValue();
                } else {
                    enable = null;
                }

                boolean enableFrontPassengerSeatVentilation;
                boolean enableRearSeatVentilation;
                boolean enableFrontDriverSeatVentilation;
                // A missing AirConditionerEnable value counts every feature as disabled, so all
                // three rows become GONE.
                if (enable != null) {
                    enableFrontPassengerSeatVentilation = enable.getEnableFrontPassengerSeatVentilation();
                    enableRearSeatVentilation = enable.getEnableRearSeatVentilation();
                    enableFrontDriverSeatVentilation = enable.getEnableFrontDriverSeatVentilation();
                } else {
                    enableFrontPassengerSeatVentilation = false;
                    enableRearSeatVentilation = false;
                    enableFrontDriverSeatVentilation = false;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= enableFrontPassengerSeatVentilation ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= enableRearSeatVentilation ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= enableFrontDriverSeatVentilation ? 0x100000L : 0x80000L;
                }

                // Each row's title and status text share one visibility (see the writes below), so
                // a disabled feature hides both.
                passengerVisibility = enableFrontPassengerSeatVentilation ? View.VISIBLE : View.GONE;
                steeringVisibility = enableRearSeatVentilation ? View.VISIBLE : View.GONE;
                driverVisibility = enableFrontDriverSeatVentilation ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are placeholders; they are not written because the visibility guard
                // needs one of the 0x16 bits.
                passengerVisibility = 0;
                steeringVisibility = 0;
                driverVisibility = 0;
            }
        } else {
            passengerVisibility = 0;
            steeringVisibility = 0;
            steeringStatus = false;
            steeringStatusString = null;
            driverVisibility = 0;
            driverStatusString = null;
            passengerStatusString = null;
            driverSeatStatus = false;
            passengerSeatStatus = false;
        }

        long uiStateFlags = dirtyFlags & 0x18L;
        int fillBlackColor;
        int textPrimaryColor;
        // Brand colors are read only when uiState or invalidateAll is dirty and a BrandResources
        // is set; otherwise they stay 0, which as an ARGB color int is fully transparent.
        if (uiStateFlags != 0L && brandResources != null) {
            textPrimaryColor = brandResources.getTextPrimaryColor();
            fillBlackColor = brandResources.getFillBlackColor();
        } else {
            fillBlackColor = 0;
            textPrimaryColor = 0;
        }

        int buttonTextDisableColor;
        int primaryColor;
        // Example: driver on, passenger off, rear off sets 0x10000, 0x200000 and 0x20000; 0x228000
        // matches, so the disabled color is read, and 0x450000 matches through 0x10000, so the
        // primary color is read too.
        if ((dirtyFlags & 0x678000L) != 0L) {
            if ((dirtyFlags & 0x228000L) != 0L && brandResources != null) {
                buttonTextDisableColor = brandResources.getButtonTextDisableColor();
            } else {
                buttonTextDisableColor = 0;
            }
            if ((dirtyFlags & 0x450000L) != 0L && brandResources != null) {
                primaryColor = brandResources.getPrimaryColor();
            } else {
                primaryColor = 0;
            }
        } else {
            primaryColor = 0;
            buttonTextDisableColor = 0;
        }

        // Status colors depend on the setting flags and the brand colors, so they are refreshed
        // for any of 0x1, 0x4, 0x8 or 0x10; a brand change alone recolors the rows without
        // touching their text.
        long statusColorFlags = dirtyFlags & 0x1dL;
        int steeringTextColor;
        int passengerTextColor;
        int driverTextColor;
        if (statusColorFlags != 0L) {
            // an active status uses the primary color, an inactive one the disabled color
            steeringTextColor = steeringStatus ? primaryColor : buttonTextDisableColor;
            passengerTextColor = passengerSeatStatus ? primaryColor : buttonTextDisableColor;
            driverTextColor = driverSeatStatus ? primaryColor : buttonTextDisableColor;
        } else {
            passengerTextColor = 0;
            steeringTextColor = 0;
            driverTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.driverStatusText, driverStatusString);
            TextViewBindingAdapter.setText(this.passengerStatusText, passengerStatusString);
            TextViewBindingAdapter.setText(this.steeringStatusText, steeringStatusString);
        }
        if (statusColorFlags != 0L) {
            this.driverStatusText.setTextColor(driverTextColor);
            this.passengerStatusText.setTextColor(passengerTextColor);
            this.steeringStatusText.setTextColor(steeringTextColor);
        }
        // The visibility writes are grouped under the same 0x16 mask that produced the values, so
        // the placeholder zeros are never applied.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.driverStatusText.setVisibility(driverVisibility);
            this.driverTitleText.setVisibility(driverVisibility);
            this.passengerStatusText.setVisibility(passengerVisibility);
            this.passengerTitleText.setVisibility(passengerVisibility);
            this.steeringStatusText.setVisibility(steeringVisibility);
            this.steeringTitleText.setVisibility(steeringVisibility);
        }
        // Titles and the icon tint follow the brand colors alone, and a view model change does not
        // touch them.
        if (uiStateFlags != 0L) {
            this.driverTitleText.setTextColor(textPrimaryColor);
            this.passengerTitleText.setTextColor(textPrimaryColor);
            this.steeringTitleText.setTextColor(textPrimaryColor);
            this.afterTitleText.setTextColor(textPrimaryColor);
            // setImageTintList is only called when the build SDK level checked by the library is
            // 21 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, or the initial -1, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUiState(BrandResources UiState) {
        mUiState = UiState;
        synchronized(this) {
            // Bit 0x8 causes the brand colors, title colors, icon tint and status colors to be
            // recomputed; status text and visibility stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // The property id 19 matches the case in setVariable that routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AirConditionerSettingViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 causes both LiveData to be looked up and registered again, so a new view
            // model replaces the old observers on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending bits are dropped, but 0x10 alone already
                // selects every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19 or 26 is left unhandled and reported with false.
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                break;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
