/*
 * Binds a weekday schedule from an air conditioner setting into two text views and a divider.
 * Setters and LiveData callbacks only mark dirty bits under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only what they cover.
 * The days text comes from the value of the model's settingEvent LiveData, which is observed as
 * local field 0 and re-registered whenever the text is rebuilt. The three colours come from
 * mStyle.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.TextBindingAdapter;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

/**
 * Binds a LinearLayout holding two text views and a divider. Dirty bits: 1 means the settingEvent
 * value changed, 2 means mRemainingModel was replaced, 4 means mStyle was replaced, and 8 means
 * everything is invalid.
 */
public final class AirConditionerDaysBinding extends RemainingTimeBinding {
    public long mDirtyFlags;
    public final View divider;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public AirConditionerDaysBinding(DataBindingComponent component, View view) {
        super(component, view);
        // All bits are set until invalidateAll below replaces them with 8, so the first
        // executeBindings rebuilds both text and colours.
        this.mDirtyFlags = -1L;
        // mapBindings collects the four tagged views into an array by index: 0 the LinearLayout, 1
        // and 2 the texts, and 3 the divider.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        // The tags used for the lookup are cleared once each view is mapped.
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[1];
        this.firstText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[2];
        this.secondText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        View view2 = (View) mapBindings[3];
        this.divider = view2;
        view2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 8 set by invalidateAll, means executeBindings still
            // has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setRemainingModel(AirConditionerSettingViewModel viewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. 26 is the
        // BR id matched in setVariable.
        this.mRemainingModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setStyle(BrandResources value) {
        // Follows the same pattern as setRemainingModel with BR id 19. Only bit 4 is raised, so
        // the next pass refreshes colours but not the days text.
        this.mStyle = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settingEvent LiveData registered in executeBindings, the only field
        // registered here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRemainingModelSettingEvent((MutableLiveData) object, fieldId);
    }

    private boolean onChangeRemainingModelSettingEvent(MutableLiveData settingEvent, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so any bit set while binding runs is kept
        // for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.mRemainingModel;
        BrandResources brandResources = this.mStyle;
        // 11 = 1|2|8. The text is rebuilt when the setting value, the model or everything changes.
        // A mStyle change alone leaves the text as it is.
        long settingDirtyFlags = dirtyFlags & 11;
        String daysText = null;
        if (settingDirtyFlags != 0) {
            LiveData settingEvent;
            if (airConditionerSettingViewModel != null) {
                settingEvent = airConditionerSettingViewModel.settingEvent;
            } else {
                settingEvent = null;
            }
            // Moves the observation to the current model's LiveData, or drops it when the model is
            // null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, settingEvent);
            AirConditionerSetting setting;
            if (settingEvent != null) {
                setting = (AirConditionerSetting) settingEvent.getValue();
            } else {
                setting = null;
            }
            // With no model or no value, daysText stays null and is still handed to
            // TextBindingAdapter.setText below.
            if (setting != null) {
                Context context = getRoot().getContext();
                // Exactly seven entries, whatever their values, give the everyday string. This
                // check comes before the empty case.
                if (setting.days.size() == 7) {
                    daysText = context.getString(R.string.mu75_08_remote_air_conditioner_everyday);
                } else if (setting.days.size() != 0) {
                    ArrayList<String> dayNames = new ArrayList<>();
                    // Sunday (7) is listed before the remaining days
                    ArrayList<Object> sundays = new ArrayList<>();
                    for (Object day : setting.days) {
                        if (((Number) day).intValue() == 7) {
                            sundays.add(day);
                        }
                    }
                    // For days [3, 7, 1, 3], sundays is [7] and otherDays is [3, 1, 3]. toSet
                    // later drops the repeated 3 and keeps first-seen order.
                    ArrayList<Object> otherDays = new ArrayList<>();
                    for (Object day : setting.days) {
                        if (((Number) day).intValue() != 7) {
                            otherDays.add(day);
                        }
                    }
                    // The Sunday entries go ahead of otherDays as passed through toSet. For days
                    // [3, 7, 1], Sunday's name comes first.
                    Iterator iterator = ((ArrayList) CollectionsKt.plus(sundays, CollectionsKt.toSet(otherDays))).iterator();
                    while (iterator.hasNext()) {
                        int dayNameRes;
                        switch (((Number) iterator.next()).intValue()) {
                            case 1:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_monday;
                                break;
                            case 2:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_tuesday;
                                break;
                            case 3:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_wednesday;
                                break;
                            case 4:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_thursday;
                                break;
                            case 5:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_friday;
                                break;
                            case 6:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_saturday;
                                break;
                            case 7:
                                dayNameRes = R.string.mu75_08_remote_air_conditioner_sunday;
                                break;
                            default:
                                // Values outside 1 to 7 map to -1 and are skipped. Days [0, 2]
                                // yield only the Tuesday string, and all-unknown days yield an
                                // empty string from joinToString.
                                dayNameRes = -1;
                                break;
                        }
                        if (dayNameRes != -1) {
                            dayNames.add(context.getString(dayNameRes));
                        }
                    }
                    // The collected names go through joinToString with a single space as the separator
                    // argument.
                    daysText = CollectionsKt.joinToString(dayNames, " ", "", "", -1, "...", null);
                } else {
                    // An empty days collection shows the none string instead of an empty line.
                    daysText = context.getString(R.string.mu75_08_remote_air_conditioner_none);
                }
            }
        }
        // 12 = 4|8. Colours change only on a new mStyle or a full invalidation.
        long styleDirtyFlags = dirtyFlags & 12;
        int textPrimaryColor;
        int strokePrimaryColor;
        int textSecondaryColor;
        // A null mStyle gives 0 for every colour, and those zeros are still applied below.
        if (styleDirtyFlags != 0 && brandResources != null) {
            textPrimaryColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            textSecondaryColor = brandResources.getTextSecondaryColor();
        } else {
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            textSecondaryColor = 0;
        }
        // firstText takes the secondary text colour, secondText the primary one, and the divider
        // gets the stroke colour.
        if (styleDirtyFlags != 0) {
            this.firstText.setTextColor(textSecondaryColor);
            this.secondText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
        }
        if (settingDirtyFlags != 0) {
            // This runs only on bits 1, 2 or 8, so a style-only rebind leaves the current days
            // text in place.
            TextBindingAdapter.setText(this.secondText, daysText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setRemainingModel((AirConditionerSettingViewModel) variable);
                break;
            case 19:
                setStyle((BrandResources) variable);
                break;
            // Unknown ids return false, so the caller knows this binding has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
