/*
 * Turns charge-status codes from a vehicle charging report into localized display text and
 * battery-state values. The constructor stores every code as a nullable boxed value in a public
 * final field. Each message method reads those fields, looks up a string resource through the
 * context and returns it, or returns null instead of text when the context is null. The code -1,
 * and 0 for some fields, marks a value as unavailable and selects an error or fallback message.
 * getNextChargeMessage builds the schedule text: it formats the start and end times, builds the
 * Monday-to-Sunday label array and, depending on charging mode and battery state, hands off to
 * distributeChargeType.
 */
package app.battery;

import android.content.Context;
import android.icu.math.BigDecimal;

import java.util.Objects;

import kotlin.Pair;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_ChargingMode;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.MU76_01_BatteryState;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import logging.AppLogger;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalTime;

/**
 * All fields are set once by the constructor and read by the message methods below; none of the
 * methods change them.
 */
public final class ChargeStatusMessages {
    /**
     * May be null; every getString call is guarded, so each message method then yields null (or an
     * empty string where no resource is looked up).
     */
    public final Context context;
    public final String vehicleModel;
    public final Integer chargeStatusCode;
    public final Integer plugHistoryCode;
    public final Integer powerSupplyCode;
    public final Integer zalraLio;
    public final Integer connectorStatus;
    public final Integer startTimeCode;
    public final Integer socValue;
    /**
     * Counts ten-minute units and is read only when chargeStatusCode is 72; powerSupplyHours is
     * read only when it is 73.
     */
    public final Integer powerSupplyMinutes;
    public final Integer powerSupplyHours;
    /**
     * Truncated to int before use; a value that truncates to -1 marks the distance as unavailable.
     */
    public final Float evRemainingDistance;
    /**
     * A percentage where -1 means unavailable; hasSocValue also rejects 0.
     */
    public final Integer socPercent;
    public final Integer travelDistance;
    /**
     * Only 1 and 2 produce a distance in travelDistanceMessage; any other value gives the error
     * text.
     */
    public final Integer distanceUnitCode;
    public final Integer chargeTypeCode;
    /**
     * Values 1 to 7 select Monday to Sunday in the label array through index code - 1; 0 and -1
     * are rejected by isChargeWeekValid.
     */
    public final Integer chargeWeekCode;
    /**
     * Expected in 24-hour HH:mm form, because formatTime parses it with that pattern before
     * display.
     */
    public final String startTime;
    public final String endTime;
    public final Integer remoteStatus;
    /**
     * Parsed with Integer.parseInt in the SetEndTimeAirConOFF case; non-numeric text throws there,
     * and getNextChargeMessage catches it.
     */
    public final String timerHourText;
    public final Boolean remoteEnabled;
    public final Boolean lockEnabled;

    /**
     * Stores the arguments as given, with no validation or defaulting; null handling happens in
     * each message method.
     */
    public ChargeStatusMessages(Context context, String vehicleModel, Integer chargeStatusCode, Integer plugHistoryCode, Integer powerSupplyCode, Integer power, Integer zalraLio, Integer connectorStatus, Integer startTimeCode, Integer socValue, Integer powerSupplyMinutes, Integer powerSupplyHours, Float evRemainingDistance, Integer socPercent, Integer travelDistance, Integer distanceUnitCode, Integer chargeTypeCode, Integer chargeWeekCode, String startTime, String endTime, Integer remoteStatus, String timerHourText, Boolean remoteEnabled, Boolean lockEnabled) {
        this.context = context;
        this.vehicleModel = vehicleModel;
        this.chargeStatusCode = chargeStatusCode;
        this.plugHistoryCode = plugHistoryCode;
        this.powerSupplyCode = powerSupplyCode;
        this.zalraLio = zalraLio;
        this.connectorStatus = connectorStatus;
        this.startTimeCode = startTimeCode;
        this.socValue = socValue;
        this.powerSupplyMinutes = powerSupplyMinutes;
        this.powerSupplyHours = powerSupplyHours;
        this.evRemainingDistance = evRemainingDistance;
        this.socPercent = socPercent;
        this.travelDistance = travelDistance;
        this.distanceUnitCode = distanceUnitCode;
        this.chargeTypeCode = chargeTypeCode;
        this.chargeWeekCode = chargeWeekCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remoteStatus = remoteStatus;
        this.timerHourText = timerHourText;
        this.remoteEnabled = remoteEnabled;
        this.lockEnabled = lockEnabled;
    }

    public final String evDistanceMessage() {
        // A null distance, or one that truncates to -1 (so -1.9 counts too), gives the error text;
        // otherwise the whole-number part is inserted, e.g. 123.9 becomes 123.
        return this.evRemainingDistance == null ? this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage) : null : (int) this.evRemainingDistance.floatValue() == -1 ? this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceMessage, Integer.valueOf((int) this.evRemainingDistance.floatValue())) : null;
    }

    public final String evTravelDistanceAcMessage() {
        // Scales the distance by the share of charge still missing: for 200.0 and socPercent 40
        // the result is 200.0 * 60 / 100 = 120, computed in float and truncated to int. A null or
        // -1 in either field gives the error text.
        if (this.evRemainingDistance != null && this.socPercent != null) {
            // Any exception during the calculation or lookup also falls back to the error text.
            try {
                if (this.socPercent == null || this.socPercent.intValue() != -1) {
                    if (((int) this.evRemainingDistance.floatValue()) != -1) {
                        return this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceACMessage, Integer.valueOf((int) ((this.evRemainingDistance.floatValue() * (100 - this.socPercent.intValue())) / 100))) : null;
                    }
                }
                return this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage) : null;
            }
            catch (Exception unused) {
                return this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage) : null;
            }
        }
        return this.context != null ? this.context.getString(R.string.mu76_01_text_EvTravelDistanceErrorMessage) : null;
    }

    public final String formatTime(String time) {
        String dateTimeFormatter = null;
        try {
            // The input must be 24-hour HH:mm such as "07:30"; it is re-rendered with the pattern
            // held in the time_format resource.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
            LocalTime timeOfDay = LocalTime.parse(time, ofPattern);
            DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern(this.context != null ? this.context.getString(R.string.time_format) : null);
            Objects.requireNonNull(timeOfDay);
            String format = ofPattern2.format(timeOfDay);
            dateTimeFormatter = format.toString();
        }
        catch (Exception e) {
            // The exception is logged with the input, and the result stays null, so callers
            // receive null for any time that could not be formatted.
            AppLogger.Companion.error(e + " " + time);
        }
        return dateTimeFormatter;
    }

    public final boolean hasSocValue() {
        int intValue;
        // The assignment inside the condition runs only after the null check passes, so unboxing
        // never sees null.
        return this.socPercent != null && (intValue = this.socPercent.intValue()) != 0 && intValue != -1;
    }

    public final boolean isZalraLioImpossible() {
        AppLogger.Companion.debug("isZalraLioImpossible " + this.chargeStatusCode);
        // Null gives false; only -1 and 40 give true.
        return this.chargeStatusCode == null ? false : this.chargeStatusCode == -1 || this.chargeStatusCode == 40;
    }

    public final boolean isChargeWeekValid() {
        // Null counts as valid; only -1 and 0 are rejected.
        if (this.chargeWeekCode == null || this.chargeWeekCode != -1 && this.chargeWeekCode != 0) {
            AppLogger.Companion.debug("chargeWeek\u6709\u52b9\u5024");
            return true;
        }
        AppLogger.Companion.debug("chargeWeek\u7121\u52b9\u5024");
        return false;
    }

    public final String travelDistanceMessage() {
        // A -1 distance gives the error text whatever the unit. Unit 1 inserts the value
        // unchanged; unit 2 multiplies by 1.609 in decimal and rounds down, e.g. 100 becomes 160.9
        // and then 160. Any other unit, or a null on either field, gives the error text.
        return this.travelDistance != null && this.distanceUnitCode != null ? this.travelDistance.intValue() == -1 ? this.context != null ? this.context.getString(R.string.mu76_01_text_HvTravelDistanceErrorMessage) : null : this.distanceUnitCode == 1 ? this.context != null ? this.context.getString(R.string.mu76_01_text_HvTravelDistanceMessage, this.travelDistance) : null : this.distanceUnitCode == 2 ? this.context != null ? this.context.getString(R.string.mu76_01_text_HvTravelDistanceMessage, Integer.valueOf(new BigDecimal(this.travelDistance.intValue()).multiply(new BigDecimal(String.valueOf(1.609))).setScale(0, BigDecimal.ROUND_DOWN).intValue())) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_HvTravelDistanceErrorMessage) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_HvTravelDistanceErrorMessage) : null;
    }

    /**
     * Returns first-line and second-line text; the second is empty except for
     * AppReservationsNotAvailable outside timer mode. weekMessages is indexed with chargeWeek - 1,
     * so a value outside 1 to 7 throws, which getNextChargeMessage catches. isChargeWeekValid
     * reads the chargeWeekCode field, not the chargeWeek argument, so the two agree when the
     * caller passes that field, as getNextChargeMessage does.
     */
    public final Pair<String, String> distributeChargeType(String startTime, String endTime, String[] weekMessages, Integer chargeWeek, MD76_ChargingMode chargeMode) {
        String string;
        String string2;
        AppLogger.Companion.debug("distributeChargeType chargeMode=" + chargeMode + " chargeType=" + this.chargeTypeCode + " startTime=" + startTime + " endTime=" + endTime);
        String str = "";
        String str2 = null;
        ChargeInfo.ChargeTypeStatus status = ChargeInfo.ChargeTypeStatus.Companion.from(this.chargeTypeCode);
        // an unknown charge type falls back to the default message
        if (status == null) {
            return new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null, str);
        }
        switch (status) {
            case AppReservationsNotAvailable:
                // Timer mode shows the single _06 line; other modes add _07 as the second line.
                if (chargeMode == MD76_ChargingMode.ChargingTimerMode) {
                    if (this.context != null) {
                        str2 = this.context.getString(R.string.mu76_01_text_NextChargeMessage_06);
                    }
                    return new Pair<>(str2, str);
                }
                String str3 = this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_06) : null;
                if (this.context != null) {
                    str2 = this.context.getString(R.string.mu76_01_text_NextChargeMessage_07);
                }
                return new Pair<>(str3, str2);
            case ImmediatelyCharging:
                return new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_09) : null, str);
            case SetStartTime:
                // Needs a start time and a usable week; e.g. chargeWeek 3 inserts weekMessages[2],
                // the Wednesday label, with the start time.
                return startTime == null || chargeWeek == null || !isChargeWeekValid() ? new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null, str) : new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_03, weekMessages[chargeWeek.intValue() - 1], startTime) : null, str);
            case SetEndTimeAirConOFF:
                // When timerHourText parses to 19, _04 is used; any other number selects _04_0,
                // and so does null, because its "19" string never equals the Integer 19.
                string = endTime == null || chargeWeek == null || !isChargeWeekValid() ? this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null : Objects.equals(this.timerHourText != null ? Integer.valueOf(Integer.parseInt(this.timerHourText)) : "19", Integer.parseInt("19")) ? this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_04, weekMessages[chargeWeek.intValue() - 1], endTime) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_04_0, weekMessages[chargeWeek.intValue() - 1], endTime) : null;
                return new Pair<>(string, str);
            case SetEndTimeAirConON:
                string2 = endTime == null || chargeWeek == null || !isChargeWeekValid() ? this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_05, weekMessages[chargeWeek.intValue() - 1], endTime) : null;
                return new Pair<>(string2, "");
            case SetStartAndEndTime:
                // Both times must be present as well as a usable week, otherwise the fallback _08
                // text is returned.
                string2 = startTime == null || endTime == null || chargeWeek == null || !isChargeWeekValid() ? this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_start_end, weekMessages[chargeWeek.intValue() - 1], startTime, endTime) : null;
                return new Pair<>(string2, "");
            default:
                // Any status not handled above gets the fallback _08 text with an empty second
                // line.
                string = this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null;
        }
        return new Pair<>(string, "");
    }

    /**
     * Null or any unlisted status code maps to None.
     */
    public final MU76_01_BatteryState batteryStateFromStatus() {
        MU76_01_BatteryState mU76_01_BatteryState = MU76_01_BatteryState.None;
        Integer num = this.chargeStatusCode;
        if (num == null) {
            return mU76_01_BatteryState;
        }
        // The nested switches map 40, 45, 56 and 60 to InPowerReceiving through the final return,
        // 49 to V2Hmode, and 72, 73 and 76 to InExternalFeeding.
        switch (num) {
            case 40:
            case 45:
            case 60:
                break;
            default:
                switch (num) {
                    case 49:
                        return MU76_01_BatteryState.V2Hmode;
                    case 56:
                        break;
                    default:
                        switch (num) {
                            case 72:
                            case 73:
                            case 76:
                                return MU76_01_BatteryState.InExternalFeeding;
                            default:
                                return mU76_01_BatteryState;
                        }
                }
        }
        return MU76_01_BatteryState.InPowerReceiving;
    }

    public final String plugStatusChargingMessage() {
        AppLogger.Companion.debug("getPlugStatusChargingMessage plugStatus:" + this.chargeStatusCode + " plugHistory:" + this.plugHistoryCode);
        // Looks up text by the pair of chargeStatusCode and plugHistoryCode, only for status 45,
        // 60 and 76; e.g. status 60 with history 56 gives chargingMessage_08. An unlisted history
        // code, any other status, or a null in either code gives an empty string, while a listed
        // pair with a null context gives null. Comparisons run left to right, so the first
        // matching branch wins.
        return this.chargeStatusCode != null && this.plugHistoryCode != null ? this.chargeStatusCode == 45 ? this.plugHistoryCode == 35 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_02) : null : this.plugHistoryCode == 38 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_04) : null : this.plugHistoryCode == 40 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_06) : null : this.plugHistoryCode == 41 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_07) : null : this.plugHistoryCode == 42 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_01) : null : this.plugHistoryCode == 39 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_05) : null : this.plugHistoryCode == 37 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_03) : null : this.plugHistoryCode == 33 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_01) : null : this.plugHistoryCode == 36 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_01) : null : this.plugHistoryCode == 43 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_02) : null : "" : this.chargeStatusCode == 60 ? this.plugHistoryCode == 49 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_01) : null : this.plugHistoryCode == 50 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_02) : null : this.plugHistoryCode == 57 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_07) : null : (this.plugHistoryCode == 51 || this.plugHistoryCode == 49) ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_01) : null : this.plugHistoryCode == 56 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_08) : null : this.plugHistoryCode == 58 ? this.context != null ? this.context.getString(R.string.mu76_01_execution_result_message_charging_facility_vehicle) : null : "" : this.chargeStatusCode == 76 ? this.plugHistoryCode == 66 ? this.context != null ? this.context.getString(R.string.mu76_01_text_chargingMessage_09) : null : this.plugHistoryCode == 73 ? this.context != null ? this.context.getString(R.string.mu76_01_execution_result_message_external_feed_src) : null : this.plugHistoryCode == 74 ? this.context != null ? this.context.getString(R.string.mu76_01_execution_result_message_vehicle_external_feed_src) : null : this.plugHistoryCode == 65 ? this.context != null ? this.context.getString(R.string.mu76_01_execution_result_message_low_soc) : null : "" : "" : "";
    }

    public final String connectorStatusMessage() {
        // Connector codes 4 through 8 give _01; null or any other code gives _02.
        return this.connectorStatus == null ? this.context != null ? this.context.getString(R.string.mu76_01_text_connectorStatusMessage_02) : null : this.connectorStatus.intValue() != 4 && this.connectorStatus.intValue() != 5 && this.connectorStatus.intValue() != 6 && this.connectorStatus.intValue() != 7 && this.connectorStatus.intValue() != 8 ? this.context != null ? this.context.getString(R.string.mu76_01_text_connectorStatusMessage_02) : null : this.context != null ? this.context.getString(R.string.mu76_01_text_connectorStatusMessage_01) : null;
    }

    /**
     * Returns an empty string unless the status is 72 or 73 with a usable duration and a non-null
     * context.
     */
    public final String powerSupplyTimeMessage() {
        String string = "";
        if (this.chargeStatusCode != null) {
            if (this.chargeStatusCode == 72) {
                if (this.powerSupplyMinutes == null || this.powerSupplyMinutes.intValue() == -1 || this.context == null) {
                    return string;
                }
                // the value is counted in 10-minute units
                try {
                    // Zero units means under ten minutes and gets its own text.
                    if (this.powerSupplyMinutes != null && this.powerSupplyMinutes.intValue() == 0) {
                        string = this.context.getString(R.string.mu76_01_text_power_supply_time_less_than_10minute);
                    }
                    else if (this.powerSupplyMinutes.intValue() <= 5) {
                        string = this.context.getString(R.string.mu76_01_text_power_supply_time_minute, Integer.valueOf(this.powerSupplyMinutes.intValue() * 10));
                    }
                    else if (6 <= this.powerSupplyMinutes.intValue() && this.powerSupplyMinutes.intValue() <= 5993) {
                        // Converts units to minutes and splits them into hours and remainder: 13
                        // gives 130, that is 2 and 10, using the hour-and-minute format; 12 gives
                        // 120, that is 2 and 0, using the hour-only format. The upper bound 5993
                        // is 59930 minutes, or 998 hours 50 minutes.
                        int intValue = this.powerSupplyMinutes.intValue() * 10;
                        int n = intValue / 60;
                        int n2 = intValue % 60;
                        if (n2 == 0) {
                            string = this.context.getString(R.string.mu76_01_text_power_supply_time_format_hour, n);
                        }
                        else {
                            string = this.context.getString(R.string.mu76_01_text_power_supply_time_format, n, n2);
                        }
                    }
                    else if (5994 <= this.powerSupplyMinutes.intValue() && this.powerSupplyMinutes.intValue() <= 16382) {
                        // Values 5994 to 16382 share the 999-hour text.
                        string = this.context.getString(R.string.mu76_01_text_power_supply_time_999hour);
                    }
                    else {
                        if (16383 <= this.powerSupplyMinutes.intValue()) {
                            this.powerSupplyMinutes.intValue();
                        }
                        // Values of 16383 and above reach this over-time text.
                        string = this.context.getString(R.string.mu76_01_text_power_supply_over_time);
                    }
                }
                catch (Exception e) {
                    // A lookup failure is logged, and whatever string was set so far, normally
                    // still empty, is returned.
                    AppLogger.Companion.logException(e);
                }
                return string;
            }
            // Any status other than 72 or 73, a null or -1 hour count, or a null context returns
            // the empty string.
            if (this.chargeStatusCode != 73 || this.powerSupplyHours == null || this.powerSupplyHours.intValue() == -1 || this.context == null) {
                return string;
            }
            // the value is counted in hours
            try {
                if (this.powerSupplyHours != null && this.powerSupplyHours.intValue() == 0) {
                    // Zero hours means under one hour and gets its own text.
                    string = this.context.getString(R.string.mu76_01_text_power_supply_time_less_than_1hour);
                }
                else if (1 <= this.powerSupplyHours.intValue() && this.powerSupplyHours.intValue() <= 998) {
                    // Values 1 to 998 are shown as hours; 999 to 1022 share the 999-hour text;
                    // 1023 and above, and negative values other than -1, fall to the over-time
                    // text.
                    string = this.context.getString(R.string.mu76_01_text_power_supply_time_hour, this.powerSupplyHours);
                }
                else if (999 <= this.powerSupplyHours.intValue() && this.powerSupplyHours.intValue() <= 1022) {
                    string = this.context.getString(R.string.mu76_01_text_power_supply_time_999hour);
                }
                else {
                    if (1023 <= this.powerSupplyHours.intValue()) {
                        this.powerSupplyHours.intValue();
                    }
                    string = this.context.getString(R.string.mu76_01_text_power_supply_over_time);
                }
            }
            catch (Exception e2) {
                // As in the minutes branch, a failure is logged and the empty string is returned.
                AppLogger.Companion.logException(e2);
            }
            return string;
        }
        return string;
    }

    /**
     * Both times are formatted first, so a malformed time reaches distributeChargeType as null and
     * selects the fallback text instead of throwing.
     */
    public final Pair<String, String> getNextChargeMessage(MD76_ChargingMode chargeMode) {
        AppLogger.Companion.debug("getNextChargeMessage chargeMode=" + chargeMode);
        String formatTime = this.startTime != null ? this.formatTime(this.startTime) : null;
        String formatTime2 = this.endTime != null ? this.formatTime(this.endTime) : null;
        // The order Monday to Sunday matches chargeWeek values 1 to 7, which distributeChargeType
        // uses as index + 1.
        String[] array = new String[] { this.context != null ? this.context.getString(R.string.mu76_text_monday) : null, this.context != null ? this.context.getString(R.string.mu76_text_tuesday) : null, this.context != null ? this.context.getString(R.string.mu76_text_wednesday) : null, this.context != null ? this.context.getString(R.string.mu76_text_thursday) : null, this.context != null ? this.context.getString(R.string.mu76_text_friday) : null, this.context != null ? this.context.getString(R.string.mu76_text_saturday) : null, this.context != null ? this.context.getString(R.string.mu76_text_sunday) : null };
        try {
            // Branches on the enum ordinal, so it depends on the declaration order of
            // MD76_ChargingMode: ordinal 1 always delegates, ordinal 2 checks the battery state
            // first, and any other ordinal gets the fallback text. A null mode throws here and is
            // caught below.
            int n = chargeMode.ordinal();
            if (n != 1) {
                if (n != 2) {
                    return new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null, "");
                }
                // While power is being received or in V2Hmode, the schedule is not shown:
                // AppReservationsNotAvailable gives _06 and _07, and any other type gives an empty
                // first line with _02.
                if (MU76_01_BatteryState.InPowerReceiving == this.batteryStateFromStatus() || MU76_01_BatteryState.V2Hmode == this.batteryStateFromStatus()) {
                    return ChargeInfo.ChargeTypeStatus.Companion.from(this.chargeTypeCode) == ChargeInfo.ChargeTypeStatus.AppReservationsNotAvailable ? new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_06) : null, this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_07) : null) : new Pair<>("", this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_02) : null);
                }
                return this.distributeChargeType(formatTime, formatTime2, array, this.chargeWeekCode, chargeMode);
            }
            else {
                return this.distributeChargeType(formatTime, formatTime2, array, this.chargeWeekCode, chargeMode);
            }
        }
        catch (Exception e) {
            // Catches any failure from the branches above, such as a bad week index or non-numeric
            // timerHourText; it logs the failure and returns the fallback _08 text.
            AppLogger.Companion.logException(e);
            return new Pair<>(this.context != null ? this.context.getString(R.string.mu76_01_text_NextChargeMessage_08) : null, "");
        }
    }
}
