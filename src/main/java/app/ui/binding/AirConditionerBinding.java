/*
 * Keeps the air conditioner report detail views in step with two bound variables: a detail model
 * whose LiveData carries the current setting, and a status model that supplies text and stroke
 * colors. The setters, the LiveData observer and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the groups
 * they cover. The setting group picks the temperature text and its size, the label and content
 * visibility, and the timer code. The color group tints the texts and both dividers.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import remote.airconditioner.startup.AirConditionerStartupViewModel;
import app.memory.MessageFormatter;

/**
 * Binds an air conditioner setting from the detail model and colors from the status model onto the
 * inherited report detail views. A setting whose mode ordinal is outside 0 to 3 throws
 * NoWhenBranchMatchedException while binding.
 */
public final class AirConditionerBinding extends ReportDetailBinding {
    // Dirty bits: 1 = setting LiveData, 2 = detail model, 4 = status model, 8 = everything.
    public long dirtyFlags = -1;

    /**
     * Maps view ids that have no binding expression to slots in the array that mapBindings fills;
     * only the in_active_time_base view is listed, and it goes to slot 10.
     */
    public static final SparseIntArray sparseIndices = new SparseIntArray();

    static {
        sparseIndices.put(R.id.in_active_time_base, 10);
    }

    public AirConditionerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots; the private constructor hands slots 1 to 9 to the
        // superclass and treats slot 0 as the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sparseIndices));
    }

    private AirConditionerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatTextView) objects[3],
                (ConstraintLayout) objects[2], (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[4], (View) objects[1], (View) objects[9],
                (AppCompatTextView) objects[6], (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[7]
        );

        // Clears the tags that mapBindings read to locate each view.
        this.headerText.setTag(null);
        this.contentLayout.setTag(null);
        this.labelText.setTag(null);
        this.unitText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find it from the view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a setter or LiveData
        // change that arrives while this pass runs sets fresh bits for another pass instead of
        // being lost.
        synchronized(this) {
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0;
        }

        String label = null;
        String unitStr = null;
        String countStr = null;
        int labelVisible = 0;
        int contentVisible = 0;
        float unitTextSize = 0.0F;

        AirConditionerStartupViewModel detailViewModelairConSetting = mDetailModel;
        BrandResources statusViewModeltextPrimaryColor = mStatusModel;
        int strokePrimaryColor = 0;
        int textSecondaryColor = 0;
        int textPrimaryColor = 0;

        // Mask 11 is bits 1, 2 and 8: the setting LiveData changed, the detail model changed, or
        // everything is invalid.
        long bindingFlag11 = dirtyFlags & 11L;
        if (bindingFlag11 != 0) {
            LiveData<AirConditionerSetting18phv> airConSet = null;
            AirConditionerSetting18phv atAirConditionerSetting = null;
            int isSetTemp = 0;
            boolean isDualMode = false;

            if (detailViewModelairConSetting != null) {
                airConSet = detailViewModelairConSetting.getAirConSetting();
            }
            // Registers local field 0 on the current LiveData, or unregisters it when there is
            // none, so onFieldChange hears only the model bound now and not a previous one.
            updateLiveDataRegistration(0, airConSet);
            if (airConSet != null) {
                atAirConditionerSetting = (AirConditionerSetting18phv) airConSet.getValue();
            }

            // With no setting every value below keeps its default: label and unit texts null,
            // content GONE, label VISIBLE and the large text size.
            if (atAirConditionerSetting != null) {
                int modeOrdinal = atAirConditionerSetting.temperatureMode.ordinal();
                isSetTemp = 1;
                if (modeOrdinal != 0 && modeOrdinal != 1 && modeOrdinal != 2 && modeOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // getAir_con decides whether contentLayout is shown, and the timer's code appears
                // as plain decimal text in countText.
                isDualMode = atAirConditionerSetting.getAir_con();
                countStr = String.valueOf(atAirConditionerSetting.getSettingTimer().getCode());

                Context mu75Context = getRoot().getContext();

                switch (atAirConditionerSetting.temperatureMode.ordinal()) {
                    // Mode 0 shows the number unless it reaches the unit's limits: a value at or
                    // below getMinValue shows the max-cold text, and one at or above getMaxValue
                    // shows the max-heat text.
                    case 0: {
                        // The later cast to int drops the fraction toward zero, so 22.7 shows as
                        // 22 followed by .0 and is never rounded up to 23.
                        float temperature = atAirConditionerSetting.getTemperature();
                        AirConditionerSetting18phv.TemperatureType type = atAirConditionerSetting.getTemperatureUnit();
                        if (temperature <= type.getMinValue()) {
                            unitStr = mu75Context.getString(R.string.mu75_10_remote_air_conditioner_max_cold);
                        } else if (type.getMaxValue() <= temperature) {
                            unitStr = mu75Context.getString(R.string.mu75_10_remote_air_conditioner_max_heat);
                        } else {
                            // Whole degrees followed by ".0"
                            unitStr = MessageFormatter.concat(FormatUtils.formatAndLog(new Object[]{(int) temperature}, 1,
                                    "%2d", "format(this, *args)"), ".0");
                        }
                        break;
                    }
                    case 1: {
                        unitStr = mu75Context.getString(R.string.mu75_10_remote_air_conditioner_max_cold);
                        break;
                    }
                    case 2: {
                        unitStr = mu75Context.getString(R.string.mu75_10_remote_air_conditioner_max_heat);
                        break;
                    }
                    case 3: {
                        unitStr = mu75Context.getString(R.string.mu75_10_remote_air_conditioner_car_setting);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // This second pass over the mode sets isSetTemp to 0 only for the numeric mode 0
                // and to 1 for the fixed-text modes 1 to 3, overwriting the 1 set earlier.
                switch (atAirConditionerSetting.temperatureMode.ordinal()) {
                    case 0: {
                        isSetTemp = 0;
                        break;
                    }
                    case 1:
                    case 2:
                    case 3: {
                        isSetTemp = 1;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // An empty label, not null, is bound whenever a setting exists.
                label = "";
            }

            if (bindingFlag11 != 0) {
                dirtyFlags |= isDualMode ? 32L : 16L;
            }

            if ((dirtyFlags & 11L) != 0) {
                dirtyFlags |= (isSetTemp != 0) ? (128L | 512L) : (64L | 256L);
            }

            // Example: a setting in mode 2 with getAir_con false gives content GONE, label GONE
            // and the small text size.
            contentVisible = isDualMode ? View.VISIBLE : View.GONE;
            labelVisible = (isSetTemp != 0) ? View.GONE : View.VISIBLE;

            // getDimension returns pixels, which is why the size is applied later with
            // COMPLEX_UNIT_PX.
            unitTextSize = this.unitText.getResources().getDimension((isSetTemp != 0)
                    ? R.dimen.text_size_75_10_temp_size_s : R.dimen.text_size_75_10_temp_size_l);
        }

        // Mask 12 is bits 4 and 8: the status model changed, or everything is invalid.
        long bindingFlag12 = dirtyFlags & 12L;
        if (bindingFlag12 != 0) {
            // With no status model all three colors stay 0, a fully transparent color int, and
            // they are still applied below.
            if(statusViewModeltextPrimaryColor != null){
                textSecondaryColor = statusViewModeltextPrimaryColor.getTextSecondaryColor();
                strokePrimaryColor = statusViewModeltextPrimaryColor.getStrokePrimaryColor();
                textPrimaryColor = statusViewModeltextPrimaryColor.getTextPrimaryColor();
            }

        }

        if (bindingFlag12 != 0) {
            this.headerText.setTextColor(textSecondaryColor);
            this.labelText.setTextColor(textPrimaryColor);
            this.unitText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.topDivider);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.bottomDivider);
            this.timeText.setTextColor(textSecondaryColor);
            this.dateText.setTextColor(textPrimaryColor);
            this.countText.setTextColor(textPrimaryColor);

        }

        // Setting-group views are written only when bit 1, 2 or 8 was set, so a colors-only change
        // leaves the texts and visibility untouched.
        if ((dirtyFlags & 11) != 0){
            contentLayout.setVisibility(contentVisible);

            TextViewBindingAdapter.setText(this.labelText, label);
            labelText.setVisibility(labelVisible);

            TextViewBindingAdapter.setText(this.unitText, unitStr);
            unitText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, unitTextSize);

            TextViewBindingAdapter.setText(this.countText, countStr);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStatusModel(BrandResources StatusViewModel) {
        this.mStatusModel = StatusViewModel;
        synchronized(this) {
            // Bit 4 limits the next pass to the color group; 19 is the BR id that setVariable maps
            // to this setter.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setDetailModel(AirConditionerStartupViewModel mDetailModel) {
        this.mDetailModel = mDetailModel;
        synchronized(this) {
            // Bit 2 reruns the setting group, which also moves the LiveData registration to the
            // new model's getAirConSetting; 30 is the BR id for this setter.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // LiveData changes arrive with field id 0; any other id is ignored and reported as
                // unhandled.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns bit 8 instead of ORing it in; bit 8 is in both masks 11 and 12, so the next
            // pass rebuilds every view.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStatusModel((BrandResources) variable);
                break;
            case 30:
                setDetailModel((AirConditionerStartupViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
