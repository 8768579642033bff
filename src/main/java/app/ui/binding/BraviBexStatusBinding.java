/*
 * Binds two on/off status rows and an icon to an air-conditioner view model and a brand-colour
 * source, as a data-binding class. The two setters and onFieldChange only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads the view model's
 * settingEvent and enableEvent LiveData, and updates only the views whose inputs changed.
 * settingEvent decides each row's ON/OFF text and its colour, enableEvent decides which rows are
 * shown, and the brand source supplies every colour, so both variables must be set before the
 * values make sense.
 */
package app.ui.binding;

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

import androidx.databinding.adapters.TextViewBindingAdapter;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

public final class BraviBexStatusBinding extends Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding {

    /**
     * Gives the guideline id slot 7 so mapBindings can find that view even though it has no
     * binding expression; the constructor reads slot 7 into a local and keeps nothing.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 settingEvent changed, 2 enableEvent changed, 4 viewModel set, 8 vehicle set,
     * 16 full refresh; bits 32 and up are only set inside executeBindings. The -1 start value is
     * replaced by 16 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vertical_guideline, 7);
    }

    public BraviBexStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots cover the root at 0, the six bound views at 1 to 6 and the guideline at 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private BraviBexStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, so titleText is
        // slot 4, subtitleText 3, iconView 1, countText 6, footerText 5 and dateText 2.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        Guideline verticalGuideline = (Guideline) bindings[7];
        // The layout's binding tags are cleared once the views have been mapped, so the views keep
        // no mapping tags.
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets only bit 16, so the first executeBindings refreshes every view group.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Field 0 is the settingEvent registration and field 1 the enableEvent registration,
        // matching the ids passed to updateLiveDataRegistration in executeBindings; any other id
        // is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MutableLiveData enableEvent = (MutableLiveData) obj;
            // Only field id 0, the LiveData value itself, marks the binding dirty; the return
            // value tells the caller whether a rebind is needed.
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        }
        MutableLiveData settingEvent = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are copied and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.viewModel;
        BrandResources brandResources = this.vehicle;
        boolean frontOn;
        boolean rearOn;
        String frontText;
        String rearText;
        int rearVisibility;
        int frontVisibility;
        // 31 is bits 1 to 16 together; if none is set, only the brand-colour block further down
        // can still apply.
        if ((j & 31L) != 0L) {
            // Mask 29 is settingEvent, viewModel, vehicle and full refresh. Vehicle is included
            // because the text colours depend on both the on/off flags and the brand colours. For
            // example, a vehicle change alone (j = 8) re-reads the flags here but leaves text and
            // visibility untouched, since masks 21 and 22 are then zero.
            long j6 = j & 29L;
            if (j6 != 0L) {
                LiveData settingEvent;
                if (airConditionerSettingViewModel != null) {
                    settingEvent = airConditionerSettingViewModel.settingEvent;
                } else {
                    settingEvent = null;
                }
                updateLiveDataRegistration(0, settingEvent);
                AirConditionerSetting value;
                if (settingEvent != null) {
                    value = (AirConditionerSetting) settingEvent.getValue();
                } else {
                    value = null;
                }
                // A missing view model, LiveData or value shows both rows as OFF.
                if (value != null) {
                    frontOn = value.frontDefogger;
                    rearOn = value.rearDefogger;
                } else {
                    rearOn = false;
                    frontOn = false;
                }
                if (j6 != 0L) {
                    // Bits 128/256 (front off/on) and 2048/4096 (rear off/on) later choose which
                    // brand colour to fetch; 8192/16384 and 512/1024 are set but not read in this
                    // method.
                    j |= frontOn ? 256L : 128L;
                }
                if ((j & 21L) != 0L) {
                    j |= frontOn ? 16384L : 8192L;
                }
                if ((j & 21L) != 0L) {
                    j |= rearOn ? 1024L : 512L;
                }
                if ((j & 29L) != 0L) {
                    j |= rearOn ? 4096L : 2048L;
                }
                if ((j & 21L) != 0L) {
                    // Both texts are looked up only when a setting input changed (mask 21), not on
                    // a vehicle-only change, because the text does not depend on brand colours.
                    Resources resources = this.titleText.getResources();
                    frontText = frontOn ? resources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : resources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    rearText = rearOn ? this.dateText.getResources().getString(R.string.mu75_10_remote_air_conditioner_on)
                            : this.dateText.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                } else {
                    rearText = null;
                    frontText = null;
                }
            } else {
                rearText = null;
                frontText = null;
                rearOn = false;
                frontOn = false;
            }
            // Mask 22 is enableEvent, viewModel and full refresh, the inputs that decide which
            // rows are shown.
            long j7 = j & 22L;
            if (j7 != 0L) {
                LiveData enableEvent;
                if (airConditionerSettingViewModel != null) {
                    enableEvent = airConditionerSettingViewModel.enableEvent;
                } else {
                    enableEvent = null;
                }
                updateLiveDataRegistration(1, enableEvent);
                AirConditionerEnable value2;
                if (enableEvent != null) {
                    value2 = (AirConditionerEnable) enableEvent.getValue();
                } else {
                    value2 = null;
                }
                boolean enableFrontDefoggerStatus;
                boolean enableRearDefoggerStatus;
                if (value2 != null) {
                    enableFrontDefoggerStatus = value2.getEnableFrontDefoggerStatus();
                    enableRearDefoggerStatus = value2.getEnableRearDefoggerStatus();
                } else {
                    enableFrontDefoggerStatus = false;
                    enableRearDefoggerStatus = false;
                }
                if (j7 != 0L) {
                    j |= enableFrontDefoggerStatus ? 64L : 32L;
                }
                if ((j & 22L) != 0L) {
                    j |= enableRearDefoggerStatus ? 65536L : 32768L;
                }
                // 0 is View.VISIBLE and 8 View.GONE; each row's title and subtitle share one
                // value. A missing enable value hides both rows.
                rearVisibility = 8;
                if (enableFrontDefoggerStatus) {
                    frontVisibility = 0;
                } else {
                    frontVisibility = 8;
                }
                if (enableRearDefoggerStatus) {
                    rearVisibility = 0;
                }
            } else {
                // These visible defaults are never applied, because the visibility calls below run
                // only when mask 22 is set.
                frontVisibility = 0;
                rearVisibility = 0;
            }
        } else {
            frontVisibility = 0;
            rearText = null;
            rearVisibility = 0;
            frontText = null;
            rearOn = false;
            frontOn = false;
        }
        // Mask 24 is vehicle or full refresh; a null brand source gives colour 0 for the secondary
        // texts and the icon tint.
        long j8 = j & 24L;
        int colorTextPrimary;
        int colorFillBlack;
        if (j8 != 0L && brandResources != null) {
            colorTextPrimary = brandResources.getTextPrimaryColor();
            colorFillBlack = brandResources.getFillBlackColor();
        } else {
            colorTextPrimary = 0;
            colorFillBlack = 0;
        }
        int colorButtonTextDisable;
        int colorPrimary;
        // 6528 joins the four on/off bits from above. 2176 (128 or 2048) means at least one row is
        // off, so the disabled colour is fetched; 4352 (256 or 4096) means one is on, so the
        // primary colour is fetched. For example, front on and rear off sets 256 and 2048, so both
        // colours are read.
        if ((j & 6528L) != 0L) {
            if ((j & 2176L) != 0L && brandResources != null) {
                colorButtonTextDisable = brandResources.getButtonTextDisableColor();
            } else {
                colorButtonTextDisable = 0;
            }
            if ((j & 4352L) != 0L && brandResources != null) {
                colorPrimary = brandResources.getPrimaryColor();
            } else {
                colorPrimary = 0;
            }
        } else {
            colorPrimary = 0;
            colorButtonTextDisable = 0;
        }
        long j9 = j & 29L;
        int frontColor;
        int rearColor;
        if (j9 != 0L) {
            // An ON row uses the primary colour and an OFF row the disabled-button colour; a null
            // brand source turns both into 0.
            frontColor = frontOn ? colorPrimary : colorButtonTextDisable;
            rearColor = rearOn ? colorPrimary : colorButtonTextDisable;
        } else {
            rearColor = 0;
            frontColor = 0;
        }
        if ((j & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, frontText);
            TextViewBindingAdapter.setText(this.dateText, rearText);
        }
        if (j9 != 0L) {
            this.titleText.setTextColor(frontColor);
            this.dateText.setTextColor(rearColor);
        }
        if ((j & 22L) != 0L) {
            // Front visibility drives titleText and subtitleText, and rear visibility drives
            // dateText and countText.
            this.titleText.setVisibility(frontVisibility);
            this.subtitleText.setVisibility(frontVisibility);
            this.dateText.setVisibility(rearVisibility);
            this.countText.setVisibility(rearVisibility);
        }
        if (j8 != 0L) {
            this.subtitleText.setTextColor(colorTextPrimary);
            this.countText.setTextColor(colorTextPrimary);
            this.footerText.setTextColor(colorTextPrimary);
            // setImageTintList exists only from API 21, so older builds keep the icon untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(colorFillBlack));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setVehicle(BrandResources brandResources) {
        // The field is stored before the dirty bit is raised, so the next executeBindings reads
        // the new value.
        this.vehicle = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 19 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel) {
        this.viewModel = airConditionerSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending bits are replaced by the single
            // full-refresh bit, which every mask in executeBindings includes.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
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
                variableSet = false;
        }
        return variableSet;
    }
}
