/*
 * Binds one air-conditioner reservation row. It turns an AirConditionerSetting into a time label,
 * timer length, day list, subtitle and footer, and tints five feature icons in the brand
 * fill-black colour when a feature is on and fill-gray when off. It hides each icon whose status
 * in the schedule model's AirConditionerEnable is false. Four setters and two LiveData observers
 * set dirty bits under the object lock and request a rebind. executeBindings snapshots and clears
 * those bits, computes each value group only when a bit it depends on is set, and writes views in
 * mask-guarded blocks. The reservation model's menuVisible chooses between showing the menu button
 * and the enable switch, whose changes go to the AirConditionerSwitchListener built here.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;

import app.di.BrandResources;
import app.listener2.AirConditionerSwitchListener;
import app.aircon.AirConditionerReservationViewModel;
import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the air-conditioner setting row to its setting, its two view models and the brand colours.
 * It also hosts the switch listener. Dirty bits: 1 is the menu-visible LiveData, 2 is the enable
 * LiveData, 4 is the setting, 8 is mScheduleModel, 16 is mStateModel, 32 is mSettingsModel, and 64 is
 * a full invalidation.
 */
public final class Mu7506RemoteAirConditionerReserveAdapterBindingImpl extends AirConditionerSettingBinding implements AirConditionerSwitchListener.AirConditionerHost {

    /**
     * Views with an id but no binding expression get fixed slots 16 to 18, past the slots 0 to 15
     * that the constructor casts to bound views.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Built once with this class as host and attached to enableSwitch only on a full invalidation.
     */
    public final AirConditionerSwitchListener callback;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 64.
     */
    public long dirtyFlags = -1L;
    /**
     * Each feature icon is tinted from the setting and shown or hidden from the enable LiveData,
     * the two independently.
     */
    public final AppCompatImageView frontDefoggerIcon;
    /**
     * Coloured with the brand stroke-primary colour through BackgroundColorBinder.
     */
    public final View iconBackground;
    public final AppCompatImageView rearDefoggerIcon;
    public final AppCompatImageView seatHeaterIcon;
    public final AppCompatImageView seatVentilationIcon;
    public final AppCompatImageView steeringHeaterIcon;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout2, 16);
        sparseIntArray.put(R.id.icon_base, 17);
        sparseIntArray.put(R.id.constraintLayout3, 18);
    }

    public Mu7506RemoteAirConditionerReserveAdapterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nineteen slots are needed to hold the highest index used, 18 from viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIdMap));
    }

    private Mu7506RemoteAirConditionerReserveAdapterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[3], (AppCompatImageButton) bindings[14], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (SwitchCompat) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[16];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[18];
        LinearLayout iconBase = (LinearLayout) bindings[17];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[10];
        this.seatHeaterIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[11];
        this.steeringHeaterIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[12];
        this.seatVentilationIcon = appCompatImageView3;
        appCompatImageView3.setTag(null);
        View view2 = (View) bindings[15];
        this.iconBackground = view2;
        view2.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[8];
        this.frontDefoggerIcon = appCompatImageView4;
        appCompatImageView4.setTag(null);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[9];
        this.rearDefoggerIcon = appCompatImageView5;
        appCompatImageView5.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        this.enableSwitch.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.callback = new AirConditionerSwitchListener(this);
        // Requests the first pass, so texts, visibility and the switch listener are set before any
        // variable arrives.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the reservation model's menuVisible and slot 1 the schedule model's
        // enableEvent, both registered in executeBindings. Field id 0 is a whole-value change, and
        // true asks the library for a rebind.
        if (localFieldId == 0) {
            MutableLiveData menuVisibleLiveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            MutableLiveData enableEventLiveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Each block runs only when a dirty bit it depends on is set. Masks: 0x54 is setting, brand or
     * full, 0x44 is setting or full, 0x4a is enable, mScheduleModel or full, 0x50 is brand or full,
     * 0x61 is menu, mSettingsModel or full. 0x40 is a full invalidation only.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock the setters and onFieldChange use, so bits set
            // during this pass start another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AirConditionerSetting mAirConditionerSetting = this.mAirConditionerSetting;
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.mScheduleModel;
        BrandResources brandResources = this.mStateModel;
        AirConditionerReservationViewModel airConditionerReservationViewModel = this.mSettingsModel;
        long settingFlags = j & 0x54L;
        boolean seatHeaterOn;
        boolean frontDefoggerOn;
        boolean steeringHeaterOn;
        boolean rearDefoggerOn;
        boolean ventilationOn;
        String daysText;
        String subtitle;
        String title;
        String footer;
        String timerText;
        int rootVisibility;
        int footerVisibility;
        if (settingFlags != 0L) {
            if (mAirConditionerSetting != null) {
                frontDefoggerOn = mAirConditionerSetting.frontDefogger;
                // The seat-heater icon counts as on if any of the three seat heaters is on, such
                // as only rearSeatHeater; ventilationOn combines its three flags the same way.
                seatHeaterOn = mAirConditionerSetting.frontDriverSeatHeater || mAirConditionerSetting.frontPassengerSeatHeater || mAirConditionerSetting.rearSeatHeater;
                steeringHeaterOn = mAirConditionerSetting.steeringHeater;
                rearDefoggerOn = mAirConditionerSetting.rearDefogger;
                ventilationOn = mAirConditionerSetting.frontDriverSeatVentilation || mAirConditionerSetting.frontPassengerSeatVentilation || mAirConditionerSetting.rearSeatVentilation;
            } else {
                ventilationOn = false;
                steeringHeaterOn = false;
                rearDefoggerOn = false;
                seatHeaterOn = false;
                frontDefoggerOn = false;
            }
            if (settingFlags != 0L) {
                // These on/off bits are tested again after the brand block. An on bit, such as
                // 262144 here, causes the fill-black colour to be fetched, and an off bit, such as
                // 131072, the fill-gray colour.
                j |= frontDefoggerOn ? 262144L : 131072L;
            }
            if ((j & 0x54L) != 0L) {
                j |= seatHeaterOn ? 65536L : 32768L;
            }
            if ((j & 0x54L) != 0L) {
                j |= steeringHeaterOn ? 16777216L : 8388608L;
            }
            if ((j & 0x54L) != 0L) {
                j |= rearDefoggerOn ? 4294967296L : 2147483648L;
            }
            if ((j & 0x54L) != 0L) {
                j |= ventilationOn ? 68719476736L : 34359738368L;
            }
            // The schedule texts depend only on the setting or a full invalidation, not on a brand
            // change.
            long scheduleFlags = j & 0x44L;
            if (scheduleFlags != 0L) {
                boolean scheduleOn;
                boolean hideFooter;
                AirConditionerSetting.Timer timer;
                if (mAirConditionerSetting != null) {
                    timer = mAirConditionerSetting.timer;
                    Context context = getRoot().getContext();
                    // This counts entries, not distinct values, so any list of seven entries
                    // yields the everyday text.
                    if (mAirConditionerSetting.days.size() == 7) {
                        daysText = context.getString(R.string.mu75_08_remote_air_conditioner_everyday);
                    } else if (mAirConditionerSetting.days.size() != 0) {
                        ArrayList<String> dayNames = new ArrayList<>();
                        // Sunday first, then the other selected days in ascending order
                        ArrayList<Integer> sundays = new ArrayList<>();
                        for (Object day : mAirConditionerSetting.days) {
                            if (((Number) day).intValue() == 7) {
                                sundays.add(((Number) day).intValue());
                            }
                        }
                        ArrayList<Integer> otherDays = new ArrayList<>();
                        for (Object day : mAirConditionerSetting.days) {
                            if (((Number) day).intValue() != 7) {
                                otherDays.add(((Number) day).intValue());
                            }
                        }
                        Collections.sort(otherDays);
                        // Example: days {3, 7, 1} give sundays [7] and otherDays sorted to [1, 3],
                        // so the text joins the Sunday, Monday and Wednesday strings with spaces.
                        ArrayList<Integer> orderedDays = new ArrayList<>(sundays);
                        orderedDays.addAll(otherDays);
                        for (int day : orderedDays) {
                            int dayResId;
                            // 1 to 6 are Monday to Saturday and 7 is Sunday; any other value gets
                            // -1 and adds no name.
                            switch (day) {
                                case 1:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_monday;
                                    break;
                                case 2:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_tuesday;
                                    break;
                                case 3:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_wednesday;
                                    break;
                                case 4:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_thursday;
                                    break;
                                case 5:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_friday;
                                    break;
                                case 6:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_saturday;
                                    break;
                                case 7:
                                    dayResId = R.string.mu75_08_remote_air_conditioner_sunday;
                                    break;
                                default:
                                    dayResId = -1;
                                    break;
                            }
                            if (dayResId != -1) {
                                dayNames.add(context.getString(dayResId));
                            }
                        }
                        // If every value was unknown, dayNames is empty and join returns an empty
                        // string.
                        daysText = TextUtils.join(" ", dayNames);
                    } else {
                        // An empty day list (a one-time reservation) shows its date, as the mu75_08 schedule part does.
                        daysText = mAirConditionerSetting.dateLabel(context);
                    }
                    // An id of -1 hides the whole row, because rootVisibility becomes GONE.
                    scheduleOn = mAirConditionerSetting.id != -1;
                    subtitle = mAirConditionerSetting.getSubtitleText(getRoot().getContext());
                    title = mAirConditionerSetting.timeLabel(getRoot().getContext());
                    hideFooter = mAirConditionerSetting.shouldHideFooter();
                    footer = mAirConditionerSetting.getFooterText(getRoot().getContext());
                } else {
                    footer = null;
                    daysText = null;
                    scheduleOn = false;
                    subtitle = null;
                    timer = null;
                    title = null;
                    // A null setting hides the row and leaves the footer visible with null text.
                    // Its timer falls through to the 20-minute string.
                    hideFooter = false;
                }
                if (scheduleFlags != 0L) {
                    j |= scheduleOn ? 4096L : 2048L;
                }
                if ((j & 0x44L) != 0L) {
                    j |= hideFooter ? 268435456L : 134217728L;
                }
                boolean tenMinutes = timer == AirConditionerSetting.Timer.Minute10;
                rootVisibility = scheduleOn ? 0 : 8;
                footerVisibility = hideFooter ? 8 : 0;
                if ((j & 0x44L) != 0L) {
                    j |= tenMinutes ? 16384L : 8192L;
                }
                Resources resources;
                int timerResId;
                // Any timer other than Minute10, including null, shows the 20-minute string; both
                // strings are read through subtitleText's resources.
                if (tenMinutes) {
                    resources = this.subtitleText.getResources();
                    timerResId = R.string.mu75_03_remote_air_conditioner_10;
                } else {
                    resources = this.subtitleText.getResources();
                    timerResId = R.string.mu75_03_remote_air_conditioner_20;
                }
                timerText = resources.getString(timerResId);
            } else {
                // Reached on a brand-only change (bit 16); these defaults are never applied, since
                // the text block also requires mask 0x44.
                footer = null;
                daysText = null;
                timerText = null;
                rootVisibility = 0;
                subtitle = null;
                footerVisibility = 0;
                title = null;
            }
        } else {
            // Defaults for a pass with none of bits 4, 16 or 64; neither the text block nor the
            // tint block runs then.
            footer = null;
            daysText = null;
            timerText = null;
            rootVisibility = 0;
            subtitle = null;
            footerVisibility = 0;
            steeringHeaterOn = false;
            title = null;
            seatHeaterOn = false;
            ventilationOn = false;
            rearDefoggerOn = false;
            frontDefoggerOn = false;
        }
        long enableFlags = j & 0x4aL;
        int seatHeaterVisibility;
        int rearDefoggerVisibility;
        int frontDefoggerVisibility;
        int steeringHeaterVisibility;
        int ventilationVisibility;
        if (enableFlags != 0L) {
            // Re-registers slot 1 on every such pass so onFieldChange follows the current schedule
            // model's enableEvent.
            LiveData<AirConditionerEnable> liveData = airConditionerSettingViewModel != null ? airConditionerSettingViewModel.enableEvent : null;
            updateLiveDataRegistration(1, liveData);
            AirConditionerEnable enable = liveData != null ? (AirConditionerEnable) liveData.getValue() : null;
            boolean enableVentilation;
            boolean enableFrontDefoggerStatus;
            boolean enableSteeringHeaterStatus;
            boolean enableRearDefoggerStatus;
            boolean enableHeaterOnlySeat;
            // A missing enable value hides all five feature icons.
            if (enable != null) {
                enableVentilation = enable.enableVentilation();
                enableFrontDefoggerStatus = enable.getEnableFrontDefoggerStatus();
                enableSteeringHeaterStatus = enable.getEnableSteeringHeaterStatus();
                enableRearDefoggerStatus = enable.getEnableRearDefoggerStatus();
                enableHeaterOnlySeat = enable.enableHeaterOnlySeat();
            } else {
                enableHeaterOnlySeat = false;
                enableVentilation = false;
                enableFrontDefoggerStatus = false;
                enableSteeringHeaterStatus = false;
                enableRearDefoggerStatus = false;
            }
            if (enableFlags != 0L) {
                j |= enableVentilation ? 67108864L : 33554432L;
            }
            if ((j & 0x4aL) != 0L) {
                j |= enableFrontDefoggerStatus ? 1048576L : 524288L;
            }
            if ((j & 0x4aL) != 0L) {
                j |= enableSteeringHeaterStatus ? 256L : 128L;
            }
            if ((j & 0x4aL) != 0L) {
                j |= enableRearDefoggerStatus ? 17179869184L : 8589934592L;
            }
            if ((j & 0x4aL) != 0L) {
                j |= enableHeaterOnlySeat ? 1073741824L : 536870912L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            ventilationVisibility = enableVentilation ? 0 : 8;
            frontDefoggerVisibility = enableFrontDefoggerStatus ? 0 : 8;
            steeringHeaterVisibility = enableSteeringHeaterStatus ? 0 : 8;
            rearDefoggerVisibility = enableRearDefoggerStatus ? 0 : 8;
            seatHeaterVisibility = enableHeaterOnlySeat ? 0 : 8;
        } else {
            seatHeaterVisibility = 0;
            steeringHeaterVisibility = 0;
            ventilationVisibility = 0;
            frontDefoggerVisibility = 0;
            rearDefoggerVisibility = 0;
        }
        int fillBlackColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        Drawable kebabMenuIcon;
        int textSecondaryColor;
        // fillBlackColor is read here for brand or full changes; on a setting-only pass it is read
        // again below, driven by the on bits.
        if ((j & 0x50L) != 0L && brandResources != null) {
            textSecondaryColor = brandResources.getTextSecondaryColor();
            textPrimaryColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            fillBlackColor = brandResources.getFillBlackColor();
            kebabMenuIcon = brandResources.getKebabMenuIcon();
        } else {
            fillBlackColor = 0;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            kebabMenuIcon = null;
        }
        long menuFlags = j & 0x61L;
        int menuButtonVisibility;
        int switchVisibility;
        // Mask 0x61 covers a menuVisible change, a new reservation model, or a full invalidation.
        if (menuFlags != 0L) {
            LiveData<Boolean> menuVisible = airConditionerReservationViewModel != null ? airConditionerReservationViewModel.menuVisible : null;
            switchVisibility = 0;
            updateLiveDataRegistration(0, menuVisible);
            // safeUnbox turns a missing model, a null LiveData or a null value into false.
            boolean visible = ViewDataBinding.safeUnbox(menuVisible != null ? (Boolean) menuVisible.getValue() : null);
            if (menuFlags != 0L) {
                long flags;
                long extraFlags;
                if (visible) {
                    flags = j | 0x400L;
                    extraFlags = 4194304L;
                } else {
                    flags = j | 0x200L;
                    extraFlags = 2097152L;
                }
                j = flags | extraFlags;
            }
            // The menu button and enableSwitch exclude each other: true shows the button and hides
            // the switch, false does the reverse.
            menuButtonVisibility = visible ? 0 : 8;
            if (visible) {
                switchVisibility = 8;
            }
        } else {
            menuButtonVisibility = 0;
            switchVisibility = 0;
        }
        int fillGrayColor;
        // 0x1981878000 is the union of the ten on/off bits from the setting block. 0x1101050000 is
        // its five on bits (262144, 65536, 16777216, 4294967296, 68719476736), and 0x880828000 its
        // five off bits. With only frontDefogger on, both an on and off bits are set, so both
        // colours are fetched.
        if ((j & 0x1981878000L) != 0L) {
            if ((j & 0x1101050000L) != 0L && brandResources != null) {
                fillBlackColor = brandResources.getFillBlackColor();
            }
            if ((j & 0x880828000L) != 0L && brandResources != null) {
                fillGrayColor = brandResources.getFillGrayColor();
            } else {
                fillGrayColor = 0;
            }
        } else {
            fillGrayColor = 0;
        }
        long tintFlags = j & 0x54L;
        int seatHeaterTint;
        int frontDefoggerTint;
        int steeringHeaterTint;
        int rearDefoggerTint;
        int ventilationTint;
        if (tintFlags != 0L) {
            // An on feature takes fillBlackColor and an off one fillGrayColor; with no
            // BrandResources both are 0.
            seatHeaterTint = seatHeaterOn ? fillBlackColor : fillGrayColor;
            frontDefoggerTint = frontDefoggerOn ? fillBlackColor : fillGrayColor;
            steeringHeaterTint = steeringHeaterOn ? fillBlackColor : fillGrayColor;
            rearDefoggerTint = rearDefoggerOn ? fillBlackColor : fillGrayColor;
            ventilationTint = ventilationOn ? fillBlackColor : fillGrayColor;
        } else {
            ventilationTint = 0;
            frontDefoggerTint = 0;
            rearDefoggerTint = 0;
            seatHeaterTint = 0;
            steeringHeaterTint = 0;
        }
        // titleText gets the time label, subtitleText the timer length, captionText the days,
        // hintText the getSubtitleText result and footerText the footer text.
        if ((j & 0x44L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, timerText);
            TextViewBindingAdapter.setText(this.captionText, daysText);
            TextViewBindingAdapter.setText(this.hintText, subtitle);
            TextViewBindingAdapter.setText(this.footerText, footer);
            this.footerText.setVisibility(footerVisibility);
        }
        // Icon tints are applied only on API 21 and above.
        if (tintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.seatHeaterIcon.setImageTintList(ColorStateList.valueOf(seatHeaterTint));
            this.steeringHeaterIcon.setImageTintList(ColorStateList.valueOf(steeringHeaterTint));
            this.seatVentilationIcon.setImageTintList(ColorStateList.valueOf(ventilationTint));
            this.frontDefoggerIcon.setImageTintList(ColorStateList.valueOf(frontDefoggerTint));
            this.rearDefoggerIcon.setImageTintList(ColorStateList.valueOf(rearDefoggerTint));
        }
        if ((j & 0x4aL) != 0L) {
            this.seatHeaterIcon.setVisibility(seatHeaterVisibility);
            this.steeringHeaterIcon.setVisibility(steeringHeaterVisibility);
            this.seatVentilationIcon.setVisibility(ventilationVisibility);
            this.frontDefoggerIcon.setVisibility(frontDefoggerVisibility);
            this.rearDefoggerIcon.setVisibility(rearDefoggerVisibility);
        }
        if ((j & 0x50L) != 0L) {
            // valueText only ever receives a colour here, never text. backButton shows the brand
            // kebab-menu icon with a fill-black background tint.
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.iconBackground);
            this.backButton.setImageDrawable(kebabMenuIcon);
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textSecondaryColor);
            this.valueText.setTextColor(textSecondaryColor);
            this.captionText.setTextColor(textSecondaryColor);
            this.hintText.setTextColor(textSecondaryColor);
            this.footerText.setTextColor(textSecondaryColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backButton.setBackgroundTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
        if ((j & 0x61L) != 0L) {
            this.backButton.setVisibility(menuButtonVisibility);
            this.enableSwitch.setVisibility(switchVisibility);
        }
        // The callback object never changes, so listeners are attached only on a full
        // invalidation.
        if ((j & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, this.callback, null);
        }
    }

    @Override
    public final void setSettingsModel(AirConditionerReservationViewModel airConditionerReservationViewModel) {
        // Bit 32 lies only in mask 0x61. The next pass re-registers menuVisible and recomputes the
        // button and switch visibility without touching texts or tints; 30 is this setter's id in
        // setVariable.
        this.mSettingsModel = airConditionerReservationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setAirConditionerSetting(AirConditionerSetting mAirConditionerSetting) {
        // Bit 4 lies in masks 0x54 and 0x44, so texts, row and footer visibility, tints and the
        // on/off colour fetch are all recomputed; 9 is this setter's id.
        this.mAirConditionerSetting = mAirConditionerSetting;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setScheduleModel(AirConditionerSettingViewModel airConditionerSettingViewModel) {
        // Bit 8 lies only in mask 0x4a, so the next pass re-registers enableEvent and recomputes
        // icon visibility alone.
        this.mScheduleModel = airConditionerSettingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setStateModel(BrandResources brandResources) {
        // Bit 16 lies in 0x54 and 0x50, so colours, the menu icon and tints are redone while the
        // text block (0x44) is skipped.
        this.mStateModel = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which passes every mask built from the low dirty bits, so no other bit
            // is needed.
            this.dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setSettingsModel((AirConditionerReservationViewModel) variable);
                break;
            case 9:
                setAirConditionerSetting((AirConditionerSetting) variable);
                break;
            case 26:
                setScheduleModel((AirConditionerSettingViewModel) variable);
                break;
            case 19:
                setStateModel((BrandResources) variable);
                break;
            // Unknown ids change nothing and return false; ids 19 and 26 match those the timer
            // binding uses for BrandResources and AirConditionerSettingViewModel.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
