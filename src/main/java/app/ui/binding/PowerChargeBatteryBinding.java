/*
 * Declares an abstract data-binding base for a battery and charging screen: it stores final
 * references to the screen's text views, buttons, image views, layout sections and scroll area,
 * plus two bound variables, BrandResources and an MU76_01_BatteryViewModel. A subclass locates the
 * views in the inflated layout, passes them to the constructor, which only stores them, and
 * implements both setters. The getters read the m-fields back and return null until a setter has
 * stored a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;

public abstract class PowerChargeBatteryBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant and other classes read it at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    public BrandResources mUiState;

    public MU76_01_BatteryViewModel mBatteryViewModel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout headerLayout;

    /**
     * divider and dividerBottom are plain View references, so only generic View calls such as
     * visibility and background changes work on them without a cast.
     */
    public final View divider;

    public final View dividerBottom;

    public final ConstraintLayout chargeRemainingAmountView;

    /**
     * Typed as AppCompatTextView, not a button class, so only TextView and View methods, such as
     * text and click listener setters, apply to it.
     */
    public final AppCompatTextView nextReservationButton;

    /**
     * A MaterialButton, like startChargeButton and timerReservationButton, so the stroke and tint
     * list setters of that class are available.
     */
    public final MaterialButton stopPowerSupplyButton;

    public final MaterialButton startChargeButton;

    public final ConstraintLayout chargeUpperLimitArea;

    /**
     * Like nextReservationButton, a text view rather than a button class.
     */
    public final AppCompatTextView chargeUpperLimitButton;

    public final AppCompatTextView chargeUpperLimitLabel;

    public final AppCompatTextView chargeUpperLimitText;

    public final AppCompatTextView chargeRemainingAmountLabel;

    public final View chargeRemainingAmountDivider;

    public final ConstraintLayout layout4;

    public final ConstraintLayout messageSeparator;

    public final ConstraintLayout evTravelableDistanceView;

    public final ConstraintLayout wirelessChargerView;

    public final ConstraintLayout fuelGageView;

    public final ConstraintLayout gvTravelableDistanceView;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatTextView nextReservationInfoLabel;

    public final AppCompatTextView nextReservationInfo2Text;

    public final ConstraintLayout nextReservationInfoView;

    /**
     * The only ScrollView among the fields, so scrolling calls for this screen, such as scrollTo
     * or fullScroll, go through it.
     */
    public final ScrollView batteryInfoArea;

    public final AppCompatTextView nextReservationLabel;

    public final AppCompatTextView plugStatusLabel;

    public final AppCompatTextView powerSupplyPossibleTimeLabel;

    public final AppCompatTextView remainingChargeTimeLabel;

    public final AppCompatTextView plugStatusText;

    public final AppCompatTextView nextReservationInfoTitle;

    public final AppCompatTextView acquisitionDatetimeText;

    public final AppCompatTextView powerSupplyPossibleTimeText;

    /**
     * Kept apart from powerSupplyPossibleTimeText, so value and unit each have their own reference
     * and can be set or hidden separately.
     */
    public final AppCompatTextView powerSupplyPossibleTimeUnit;

    public final AppCompatTextView connectorStatusText;

    public final AppCompatTextView connectorStatusLabel;

    public final AppCompatTextView remainingChargeTimeText;

    /**
     * The same value-and-unit split applies to remainingChargeTimeText and this view.
     */
    public final AppCompatTextView remainingChargeTimeUnit;

    public final MaterialButton timerReservationButton;

    /**
     * An AppCompatButton, unlike the MaterialButton fields, so MaterialButton methods such as
     * setStrokeColor do not exist on it.
     */
    public final AppCompatButton serviceReportButton;

    public final ConstraintLayout solarPowerGenerationView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored in the field of the same name. Many parameters share a type, so
     * swapping two AppCompatTextView or ConstraintLayout arguments compiles but wires the wrong
     * view; the argument order must match the declaration.
     */
    public PowerChargeBatteryBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText,
            final ConstraintLayout headerLayout,
            final View divider,
            final View dividerBottom,
            final ConstraintLayout chargeRemainingAmountView,
            final AppCompatTextView nextReservationButton,
            final MaterialButton stopPowerSupplyButton,
            final MaterialButton startChargeButton,
            final ConstraintLayout chargeUpperLimitArea,
            final AppCompatTextView chargeUpperLimitButton,
            final AppCompatTextView chargeUpperLimitLabel,
            final AppCompatTextView chargeUpperLimitText,
            final AppCompatTextView chargeRemainingAmountLabel,
            final View chargeRemainingAmountDivider,
            final ConstraintLayout layout4,
            final ConstraintLayout messageSeparator,
            final ConstraintLayout evTravelableDistanceView,
            final ConstraintLayout wirelessChargerView,
            final ConstraintLayout fuelGageView,
            final ConstraintLayout gvTravelableDistanceView,
            final AppCompatImageView imageView1,
            final AppCompatImageView imageView2,
            final AppCompatImageView imageView3,
            final AppCompatImageView imageView4,
            final AppCompatImageView imageView5,
            final AppCompatTextView nextReservationInfoLabel,
            final AppCompatTextView nextReservationInfo2Text,
            final ConstraintLayout nextReservationInfoView,
            final ScrollView batteryInfoArea,
            final AppCompatTextView nextReservationLabel,
            final AppCompatTextView plugStatusLabel,
            final AppCompatTextView powerSupplyPossibleTimeLabel,
            final AppCompatTextView remainingChargeTimeLabel,
            final AppCompatTextView plugStatusText,
            final AppCompatTextView nextReservationInfoTitle,
            final AppCompatTextView acquisitionDatetimeText,
            final AppCompatTextView powerSupplyPossibleTimeText,
            final AppCompatTextView powerSupplyPossibleTimeUnit,
            final AppCompatTextView connectorStatusText,
            final AppCompatTextView connectorStatusLabel,
            final AppCompatTextView remainingChargeTimeText,
            final AppCompatTextView remainingChargeTimeUnit,
            final MaterialButton timerReservationButton,
            final AppCompatButton serviceReportButton,
            final ConstraintLayout solarPowerGenerationView
    ) {
        // A local field count of 35 sizes the observer table at 35 slots, indices 0 to 34, for the
        // LiveData or Observable values a subclass registers.
        super(
                bindingComponent,
                root,
                35
        );
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.chargeRemainingAmountView = chargeRemainingAmountView;
        this.nextReservationButton = nextReservationButton;
        this.stopPowerSupplyButton = stopPowerSupplyButton;
        this.startChargeButton = startChargeButton;
        this.chargeUpperLimitArea = chargeUpperLimitArea;
        this.chargeUpperLimitButton = chargeUpperLimitButton;
        this.chargeUpperLimitLabel = chargeUpperLimitLabel;
        this.chargeUpperLimitText = chargeUpperLimitText;
        this.chargeRemainingAmountLabel = chargeRemainingAmountLabel;
        this.chargeRemainingAmountDivider = chargeRemainingAmountDivider;
        this.layout4 = layout4;
        this.messageSeparator = messageSeparator;
        this.evTravelableDistanceView = evTravelableDistanceView;
        this.wirelessChargerView = wirelessChargerView;
        this.fuelGageView = fuelGageView;
        this.gvTravelableDistanceView = gvTravelableDistanceView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.nextReservationInfoLabel = nextReservationInfoLabel;
        this.nextReservationInfo2Text = nextReservationInfo2Text;
        this.nextReservationInfoView = nextReservationInfoView;
        this.batteryInfoArea = batteryInfoArea;
        this.nextReservationLabel = nextReservationLabel;
        this.plugStatusLabel = plugStatusLabel;
        this.powerSupplyPossibleTimeLabel = powerSupplyPossibleTimeLabel;
        this.remainingChargeTimeLabel = remainingChargeTimeLabel;
        this.plugStatusText = plugStatusText;
        this.nextReservationInfoTitle = nextReservationInfoTitle;
        this.acquisitionDatetimeText = acquisitionDatetimeText;
        this.powerSupplyPossibleTimeText = powerSupplyPossibleTimeText;
        this.powerSupplyPossibleTimeUnit = powerSupplyPossibleTimeUnit;
        this.connectorStatusText = connectorStatusText;
        this.connectorStatusLabel = connectorStatusLabel;
        this.remainingChargeTimeText = remainingChargeTimeText;
        this.remainingChargeTimeUnit = remainingChargeTimeUnit;
        this.timerReservationButton = timerReservationButton;
        this.serviceReportButton = serviceReportButton;
        this.solarPowerGenerationView = solarPowerGenerationView;
    }

    /**
     * getBatteryViewModel reads mBatteryViewModel, so it reports the model only if the
     * implementation stores it in that field.
     */
    public abstract void setBatteryViewModel(final MU76_01_BatteryViewModel vm);

    /**
     * Same contract as setBatteryViewModel, paired with getUiState and mUiState.
     */
    public abstract void setUiState(final BrandResources uiState);

    /**
     * Returns the field itself, null before any assignment.
     */
    public MU76_01_BatteryViewModel getBatteryViewModel() {
        return mBatteryViewModel;
    }

    public BrandResources getUiState() {
        return mUiState;
    }
}
