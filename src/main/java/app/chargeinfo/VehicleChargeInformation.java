/*
 * Holds one snapshot of a vehicle's charging data as raw codes, counts and times, and turns parts
 * of it into display text from Android string resources. The constructor stores its eighteen
 * inputs, then resolves six codes into matching enum constants, which the message methods read
 * later. Each describe method passes a nullable raw count to a private formatter that sorts it
 * into value ranges. nextChargeMessage routes by battery state and can hand off to
 * otherTypeNextChargeMessage, which picks text by charge setting type and weekday. Every resource
 * lookup goes through the stored Context, so with a null context each looked-up string comes back
 * null.
 */
package app.chargeinfo;

import android.content.Context;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.MU76_01_BatteryState;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.FuelGageStateSignal;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugInInformationDisplayData08;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalTime;
import kotlin.Pair;
import logging.AppLogger;

public final class VehicleChargeInformation {
    /**
     * Source of every localized string and of the time pattern in formatTime. It is also one of
     * the fields compared in equals and hashed in hashCode.
     */
    public final Context context;
    public final ZonedDateTime updateZoneTime;
    /**
     * Raw codes are kept as received. The constructor resolves each one into the matching enum
     * field further down, and that enum field stays null when no constant's code matches.
     */
    public final Integer plugStatusCode;
    public final Integer plugInInfoCode;
    public final Integer socForDisplay;
    /**
     * Read as minutes by getChargedTime: values below 60 are shown as minutes, and 60 up to 1440
     * are split into hours and minutes.
     */
    public final Integer plugInChargeRemainingTime;
    public final Integer connectorLockStateCode;
    public final String fuelGageStateSignalCode;
    public final Integer fuelGageIndicationSignal;
    /**
     * getPowerSupplyEvTime reads this in steps of 10 minutes.
     */
    public final Integer batteryPowerSupplyRemainingTime;
    /**
     * getPowerSupplyHvTime uses this value directly as the hour number for 1 to 253. It treats 0,
     * 254 and 255 as separate cases.
     */
    public final Integer gasolinePowerSupplyRemainingTime;
    public final Double plugInEVRange;
    public final Double plugInEVDistanceSubtractionRate;
    public final Integer chargeSettingTypeCode;
    public final Integer chargeWeekdaySelectCode;
    public final LocalTime chargeStartTime;
    public final LocalTime chargeFinishTime;
    /**
     * Derived fields are set once in the constructor from the codes above. equals, hashCode and
     * toString leave them out, which stays consistent because each one is a function of its code.
     */
    public final PlugStatus plugStatus;
    public final PlugInInformationDisplayData08 plugInformationDisplayData;
    public final ChargeSettingType chargeSettingType;
    public final ChargeWeekdaySelect chargeWeekdaySelect;
    public final ConnectorLockState connectorLockState;
    public final FuelGageStateSignal fuelGageStateSignal;
    public final Boolean isSolarEcu;

    /**
     * All-null snapshot. Every lookup finds nothing, and every describe method returns null
     * because its raw value is null.
     */
    public VehicleChargeInformation() {
        this(null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    /**
     * Stores the inputs as given, then resolves the codes. The lookup loops read the fields that
     * were just assigned, so the assignments have to come before the loops.
     */
    public VehicleChargeInformation(Context context, ZonedDateTime updateZoneTime, Integer plugStatusCode, Integer plugInInfoCode, Integer socForDisplay, Integer plugInChargeRemainingTime,
                                    Integer connectorLockStateCode, String fuelGageStateSignalCode, Integer fuelGageIndicationSignal, Integer batteryPowerSupplyRemainingTime, Integer gasolinePowerSupplyRemainingTime,
                                    Double plugInEVRange, Double plugInEVDistanceSubtractionRate, Integer chargeSettingTypeCode, Integer chargeWeekdaySelectCode, LocalTime chargeStartTime,
                                    LocalTime chargeFinishTime, Boolean isSolarEcu) {
        this.context = context;
        this.updateZoneTime = updateZoneTime;
        this.plugStatusCode = plugStatusCode;
        this.plugInInfoCode = plugInInfoCode;
        this.socForDisplay = socForDisplay;
        this.plugInChargeRemainingTime = plugInChargeRemainingTime;
        this.connectorLockStateCode = connectorLockStateCode;
        this.fuelGageStateSignalCode = fuelGageStateSignalCode;
        this.fuelGageIndicationSignal = fuelGageIndicationSignal;
        this.batteryPowerSupplyRemainingTime = batteryPowerSupplyRemainingTime;
        this.gasolinePowerSupplyRemainingTime = gasolinePowerSupplyRemainingTime;
        this.plugInEVRange = plugInEVRange;
        this.plugInEVDistanceSubtractionRate = plugInEVDistanceSubtractionRate;
        this.chargeSettingTypeCode = chargeSettingTypeCode;
        this.chargeWeekdaySelectCode = chargeWeekdaySelectCode;
        this.chargeStartTime = chargeStartTime;
        this.chargeFinishTime = chargeFinishTime;
        this.isSolarEcu = isSolarEcu;

        // Each lookup walks the constants from the last one down, so the last constant with a matching code wins.
        PlugStatus plugStatus = null;
        PlugStatus[] plugStatusValues = PlugStatus.values();
        int i = plugStatusValues.length - 1;
        while (true) {
            if (i < 0) {
                plugStatus = null;
                break;
            }
            PlugStatus status = plugStatusValues[i];
            int i2 = status.getCode();
            // A null code never matches. In that case the loop runs down until i < 0 and the
            // result stays null.
            boolean z = this.plugStatusCode != null && i2 == this.plugStatusCode.intValue();
            if (z) {
                plugStatus = status;
                break;
            }
            i--;
        }
        this.plugStatus = plugStatus;

        PlugInInformationDisplayData08 plugInformationDisplayData = null;
        PlugInInformationDisplayData08[] plugInformationDisplayData08s = PlugInInformationDisplayData08.values();
        int i1 = plugInformationDisplayData08s.length - 1;
        while (true) {
            if (i1 < 0) {
                plugInformationDisplayData = null;
                break;
            }
            PlugInInformationDisplayData08 info = plugInformationDisplayData08s[i1];
            int i2 = info.getCode();
            boolean z = this.plugInInfoCode != null && i2 == this.plugInInfoCode.intValue();
            if (z) {
                plugInformationDisplayData = info;
                break;
            }
            i1--;
        }

        this.plugInformationDisplayData = plugInformationDisplayData;

        // Later, nextChargeMessage and otherTypeNextChargeMessage branch on this constant's
        // ordinal, not on its code.
        ChargeSettingType chargeSettingType = null;
        ChargeSettingType[] chargeSettingTypes = ChargeSettingType.values();
        int i2 = chargeSettingTypes.length - 1;
        while (true) {
            if (i2 < 0) {
                chargeSettingType = null;
                break;
            }
            ChargeSettingType type = chargeSettingTypes[i2];
            int i3 = type.getCode();
            boolean z = this.chargeSettingTypeCode != null && i3 == this.chargeSettingTypeCode.intValue();
            if (z) {
                chargeSettingType = type;
                break;
            }
            i2--;
        }
        this.chargeSettingType = chargeSettingType;

        // otherTypeNextChargeMessage later uses the resolved constant's code minus one as an index
        // into its seven weekday names.
        ChargeWeekdaySelect chargeWeekdaySelect = null;
        ChargeWeekdaySelect[] chargeWeekdaySelects = ChargeWeekdaySelect.values();
        int i3 = chargeWeekdaySelects.length - 1;
        while (true) {
            if (i3 < 0) {
                chargeWeekdaySelect = null;
                break;
            }
            ChargeWeekdaySelect select = chargeWeekdaySelects[i3];
            int i4 = select.getCode();
            boolean z = this.chargeWeekdaySelectCode != null && i4 == this.chargeWeekdaySelectCode.intValue();
            if (z) {
                chargeWeekdaySelect = select;
                break;
            }
            i3--;
        }
        this.chargeWeekdaySelect = chargeWeekdaySelect;

        ConnectorLockState connectorLockState = null;
        ConnectorLockState[] connectorLockStates = ConnectorLockState.values();
        int i4 = connectorLockStates.length - 1;
        while (true) {
            if (i4 < 0) {
                connectorLockState = null;
                break;
            }
            ConnectorLockState lockState = connectorLockStates[i4];
            int i5 = lockState.getCode();
            boolean z = this.connectorLockStateCode != null && i5 == this.connectorLockStateCode.intValue();
            if (z) {
                connectorLockState = lockState;
                break;
            }
            i4--;
        }
        this.connectorLockState = connectorLockState;
        // Unlike the loops above, this one does not reassign null when it runs out of constants.
        // The initial null serves as the no-match result.
        FuelGageStateSignal fuelGageStateSignal = null;
        FuelGageStateSignal[] fuelGageStateSignals = FuelGageStateSignal.values();
        int i5 = fuelGageStateSignals.length - 1;
        while (true) {
            if (i5 < 0) {
                break;
            }
            FuelGageStateSignal signal = fuelGageStateSignals[i5];
            String str = signal.getCode();
            // Objects.equals compares the String codes by content and accepts null on either side.
            // So a null code is compared rather than skipped, and it matches only a constant whose
            // own code is null.
            boolean equals = Objects.equals(str, this.fuelGageStateSignalCode);
            boolean z = equals;
            if (z) {
                fuelGageStateSignal = signal;
                break;
            }
            i5--;
        }
        this.fuelGageStateSignal = fuelGageStateSignal;
    }

    /**
     * Returns null when no value was received. Otherwise the Integer is unboxed for the range
     * formatter.
     */
    public final String describeHvPowerSupplyTime() {
        return
                gasolinePowerSupplyRemainingTime == null
                        ? null
                        : getPowerSupplyHvTime(gasolinePowerSupplyRemainingTime);

    }

    /**
     * Mapping by range: 0 gives the less-than-one-hour text. 1 to 253 give the hour text with the
     * number filled in, so 5 yields the hour string formatted with 5. 254 and 255 each give their
     * own fixed text. Negatives and values above 255 give null.
     */
    private String getPowerSupplyHvTime(int powerSupplyTime) {
        AppLogger.Companion.debug("getPowerSupplyHvTime " + powerSupplyTime);
        if (powerSupplyTime == 0) {
            return context == null ? null : context.getString(R.string.mu76_01_text_power_supply_time_less_than_1hour);
        } else if (powerSupplyTime < 1 || powerSupplyTime >= 254) {
            return powerSupplyTime != 254
                    ? powerSupplyTime != 255
                    ? null
                    : context == null ? null : context.getString(R.string.mu76_01_text_power_supply_over_time)
                    : context == null ? null : context.getString(R.string.mu76_01_text_power_supply_time_254hour);
        } else {
            return context == null ? null : context.getString(R.string.mu76_01_text_power_supply_time_hour, powerSupplyTime);
        }
    }

    /**
     * Returns a pair of first and second message lines. Battery-state ordinal 0 gives two nulls.
     * Ordinals 1 and 2 give the two-line pair when the setting ordinal is 5, and otherwise only a
     * second line. Any other ordinal defers to otherTypeNextChargeMessage, passing on the caller's
     * already formatted times.
     */
    public final Pair<String, String> nextChargeMessage(MU76_01_BatteryState batteryState, String formattedStartTime, String formattedEndTime) {
        AppLogger.Companion.debug("getNextChargeMessage start " + batteryState);
        try {
            int ordinal = batteryState.ordinal();
            if (ordinal == 0) {
                return new Pair<>(null, null);
            }
            if (ordinal != 1 && ordinal != 2) {
                return otherTypeNextChargeMessage(formattedStartTime, formattedEndTime);
            }
            ChargeSettingType type = this.chargeSettingType;
            // A null setting type maps to -1, so it takes the else branch instead of throwing on
            // ordinal().
            boolean z = (type == null ? -1 : type.ordinal()) == 5;
            if (z) {
                String string = context != null ?
                        context.getString(R.string.mu76_01_text_NextChargeMessage_06) :
                        null;
                String string2 = context != null ?
                        context.getString(R.string.mu76_01_text_NextChargeMessage_07) :
                        null;
                return new Pair<>(string, string2);
            } else {
                return new Pair<>(null,
                        context == null ?
                                null :
                                context.getString(R.string.mu76_01_text_NextChargeMessage_02));
            }
        } catch (Exception e) {
            // Any exception reaches this handler: a null batteryState failing on ordinal(), or
            // anything thrown inside otherTypeNextChargeMessage. It is logged, and the pair
            // returned carries the fallback text as its first line.
            AppLogger.Companion.error(e);
            return new Pair<>(context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08), null);
        }
    }

    @Override
    public final String toString() {
        // Prints the raw codes under underscore-prefixed labels and omits the resolved enum
        // fields. String.format appends the isSolarEcu part and the closing parenthesis.
        StringBuilder sb = new StringBuilder("MU76_01_VehicleInformation18Phv(context=").append(this.context)
                .append(", updateZoneTime=").append(this.updateZoneTime).append(", _plugStatus=")
                .append(this.plugStatusCode).append(", _plugInInfo=").append(this.plugInInfoCode)
                .append(", socForDisplay=")
                .append(this.socForDisplay).append(", plugInChargeRemainingTime=")
                .append(this.plugInChargeRemainingTime).append(", _connectorLockState=")
                .append(this.connectorLockStateCode).append(", _fuelGageStateSignal=")
                .append(this.fuelGageStateSignalCode).append(", fuelGageIndicationSignal=")
                .append(this.fuelGageIndicationSignal).append(", batteryPowerSupplyRemainingTime=")
                .append(this.batteryPowerSupplyRemainingTime).append(", gasolinePowerSupplyRemainingTime=")
                .append(this.gasolinePowerSupplyRemainingTime).append(", plugInEVRange=")
                .append(this.plugInEVRange).append(", plugInEVDistanceSubtractionRate=")
                .append(this.plugInEVDistanceSubtractionRate).append(", _chargeSettingType=")
                .append(this.chargeSettingTypeCode).append(", _chargeWeekdaySelect=")
                .append(this.chargeWeekdaySelectCode).append(", chargeStartTime=").append(this.chargeStartTime)
                .append(", chargeFinishTime=").append(this.chargeFinishTime);
        return String.format("%s, isSolarEcu=%s)", sb, this.isSolarEcu);
    }

    /**
     * Null when no remaining time was received. Otherwise the Integer is unboxed and sorted by
     * getChargedTime.
     */
    public final String describeChargedTime() {
        return plugInChargeRemainingTime == null ?
                null :
                getChargedTime(plugInChargeRemainingTime);
    }

    private String getChargedTime(int time) {
        // Ranges in minutes: 0 to 9 give the under-10-minutes text, 10 to 59 the minutes text with
        // the value, and 60 to 1440 an hours text with or without minutes. Negatives, values above
        // 1440 and a null context all leave str null.
        AppLogger.Companion.debug("getChargedTime " + time);
        String str = null;
        boolean z = true;
        if (time >= 0 && time < 10) {
            if (context != null) {
                str = context.getString(R.string.mu76_01_text_RemainingChargeTime_less_than_10minute);
            }
        } else if (10 <= time && time < 60) {
            if (context != null) {
                str = context.getString(R.string.mu76_01_text_RemainingChargeTime_minute, time);
            }
        } else if (60 <= time && time < 1441) {
            // Splits the minutes into a remainder and whole hours. For example, 125 gives i = 5
            // and i2 = 2, so the hours-and-minutes text with 2 and 5. 120 gives remainder 0, which
            // keeps z true and picks the hours-only text with 2. The top value, 1440, gives 24
            // hours.
            int i = time % 60;
            int i2 = time / 60;
            if (i != 0) {
                z = false;
            }
            if (z) {
                if (context != null) {
                    str = context.getString(R.string.mu76_01_text_RemainingChargeTime_hour, i2);
                }
            } else {
                if (context != null) {
                    str = context.getString(R.string.mu76_01_text_RemainingChargeTime_hour_and_minute, i2, i);
                }
            }
        }
        return str;
    }


    /**
     * Null when no value was received. Otherwise the Integer is unboxed for getPowerSupplyEvTime.
     */
    public final String describePowerSupplyEvTime() {
        return batteryPowerSupplyRemainingTime == null
                ? null
                : getPowerSupplyEvTime(batteryPowerSupplyRemainingTime);
    }

    // The raw value counts in steps of 10 minutes.
    private String getPowerSupplyEvTime(int powerSupplyTime) {
        // The first two ranges: 0 gives the under-10-minutes text, and 1 to 5 give the minutes
        // text with the value times 10, so 3 becomes 30.
        AppLogger.Companion.debug("getPowerSupplyEvTime " + powerSupplyTime);
        if (powerSupplyTime == 0) {
            return context == null
                    ? null
                    : context.getString(R.string.mu76_01_text_power_supply_time_less_than_10minute);
        } else if (powerSupplyTime >= 1 && powerSupplyTime < 6) {
            return context == null
                    ? null
                    : context.getString(R.string.mu76_01_text_power_supply_time_minute, powerSupplyTime * 10);
        } else if (powerSupplyTime >= 6 && powerSupplyTime < 60) {
            // For 6 to 59 the value times 10 is a total in minutes, split into hours and a
            // remainder. For example, 9 gives 90 minutes, which is 1 hour and 30. 12 gives 120
            // minutes, which has no remainder and so uses the hours-only text with 2.
            return context == null
                    ? null :
                    ((int) powerSupplyTime * 10) % 60 == 0
                            ? context.getString(R.string.mu76_01_text_power_supply_time_format_hour, powerSupplyTime * 10 / 60)
                            : context.getString(R.string.mu76_01_text_power_supply_time_format,
                            powerSupplyTime * 10 / 60,
                            ((int) powerSupplyTime * 10) % 60
                    );
        } else {
            // Reached by negatives and by values of 60 or more. 60 to 253 use the hours-only text
            // with value*10/60 truncated, so 100 gives 1000/60 = 16. 254 and 255 each give their
            // own fixed text. Negatives and values above 255 give null.
            return powerSupplyTime < 60 || powerSupplyTime >= 254
                    ? powerSupplyTime != 254
                    ? powerSupplyTime != 255
                    ? null
                    : context == null
                    ? null
                    : context.getString(R.string.mu76_01_text_power_supply_over_time)
                    : context == null
                    ? null
                    : context.getString(R.string.mu76_01_text_power_supply_time_42hour)
                    : context == null
                    ? null
                    : context.getString(R.string.mu76_01_text_power_supply_time_format_hour, powerSupplyTime * 10 / 60);
        }
    }

    /**
     * str and str2 are start and end times already formatted by the caller, and they are inserted
     * as given. chargeStartTime and chargeFinishTime are only checked for presence and are never
     * formatted here.
     */
    public final Pair<String, String> otherTypeNextChargeMessage(String str, String str2) {
        AppLogger.Companion.debug("getOtherTypeNextChargeMessage start chargeSettingType:" + this.chargeSettingType + " startTime:" + str + " endTime:" + str2);
        String str3 = null;
        // Weekday names, Monday at index 0 through Sunday at index 6. The weekday code minus one
        // indexes this array, so code 1 picks Monday and code 7 picks Sunday.
        String[] strArr = new String[7];
        strArr[0] = context == null ? null : context.getString(R.string.mu76_text_monday);
        strArr[1] = context == null ? null : context.getString(R.string.mu76_text_tuesday);
        strArr[2] = context == null ? null : context.getString(R.string.mu76_text_wednesday);
        strArr[3] = context == null ? null : context.getString(R.string.mu76_text_thursday);
        strArr[4] = context == null ? null : context.getString(R.string.mu76_text_friday);
        strArr[5] = context == null ? null : context.getString(R.string.mu76_text_saturday);
        strArr[6] = context == null ? null : context.getString(R.string.mu76_text_sunday);
        String[] strArr2 = strArr;
        ChargeSettingType type = chargeSettingType;
        // Branches on the setting type's ordinal. A null type maps to -1 and takes the default
        // fallback text.
        switch (type == null ? -1 : type.ordinal()) {
            // Ordinal 0 needs no time or weekday and returns a fixed first line only.
            case 0: {
                String string = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_09);
                return new Pair<>(string, null);
            }
            case 1: {
                // Ordinal 1 needs a start time and a valid weekday. It fills the weekday name and
                // str into the message, and falls back to the generic text otherwise.
                if (chargeStartTime != null) {
                    if (chargeWeekdaySelect != null) {
                        if (isChargeWeekdaySelectValid()) {
                            String[] strArr3 = strArr2;
                            // For example, a weekday code of 3 picks strArr3[2], which is the
                            // Wednesday entry.
                            String string2 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_03, strArr3[chargeWeekdaySelect.getCode() - 1], str);
                            return new Pair<>(string2, null);
                        }
                    }
                }
                String string3 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08);
                return new Pair<>(string3, null);
            }
            case 2: {
                // Ordinals 2 and 3 need a finish time and a valid weekday, and they insert str2
                // rather than str.
                if (chargeFinishTime != null) {
                    if (chargeWeekdaySelect != null) {
                        if (isChargeWeekdaySelectValid()) {
                            String[] strArr4 = strArr2;
                            String string4 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_04, strArr4[chargeWeekdaySelect.getCode() - 1], str2);
                            // The second element is an empty string here and in cases 3 and 4.
                            // Case 1 and every fallback use null instead.
                            return new Pair<>(string4, "");
                        }
                    }
                }
                String string5 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08);
                return new Pair<>(string5, null);
            }
            case 3: {
                if (chargeFinishTime != null) {
                    if (chargeWeekdaySelect != null) {
                        if (isChargeWeekdaySelectValid()) {
                            String[] strArr5 = strArr2;
                            String string6 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_05, strArr5[chargeWeekdaySelect.getCode() - 1], str2);
                            return new Pair<>(string6, "");
                        }
                    }
                }
                String string7 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08);
                return new Pair<>(string7, null);
            }
            case 4: {
                // Ordinal 4 needs both times and a valid weekday, and it fills in the weekday
                // name, str and str2 in that order.
                if (chargeStartTime != null) {
                    if (chargeFinishTime != null) {
                        if (chargeWeekdaySelect != null) {
                            if (isChargeWeekdaySelectValid()) {
                                String[] strArr6 = strArr2;
                                String string8 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_start_end, strArr6[chargeWeekdaySelect.getCode() - 1], str, str2);
                                return new Pair<>(string8, "");
                            }
                        }
                    }
                }
                String string9 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08);
                return new Pair<>(string9, null);
            }
            // Ordinal 5 gives the same two-line pair that nextChargeMessage builds for this
            // setting type.
            case 5: {
                String string10 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_06);
                if (context != null) {
                    str3 = context.getString(R.string.mu76_01_text_NextChargeMessage_07);
                }
                return new Pair<>(string10, str3);
            }
            default: {
                String string11 = context == null ? null : context.getString(R.string.mu76_01_text_NextChargeMessage_08);
                return new Pair<>(string11, null);
            }
        }
    }

    /**
     * True for any resolved weekday except Indefinite. A null, meaning the code matched no
     * constant, or Indefinite is logged and gives false. The null checks that callers make before
     * calling this repeat the one done here.
     */
    public final boolean isChargeWeekdaySelectValid() {
        ChargeWeekdaySelect select = chargeWeekdaySelect;
        boolean z = (select != null &&
                select != ChargeWeekdaySelect.Indefinite);

        if (z)
            return true;
        else {
            AppLogger.Companion.debug("chargeWeekdaySelect無効値 " + select);
            return false;
        }
    }

    /**
     * Builds a formatter from the localized pattern on every call. A null time returns null
     * straight away. Any exception thrown while building the formatter or formatting is logged and
     * yields null.
     */
    public final String formatTime(LocalTime timeOfDay) {
        try {
            return timeOfDay == null ? null
                    : timeOfDay.format(DateTimeFormatter.ofPattern(
                    context == null ? null : context.getString(R.string.time_format)));
        } catch (Exception e) {
            AppLogger.Companion.error(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleChargeInformation)) {
            return false;
        }
        // Compares all eighteen constructor inputs with null-safe Objects.equals, context
        // included. The derived enum fields are not compared.
        VehicleChargeInformation vehicleInformation18Phv = (VehicleChargeInformation) obj;
        return
                Objects.equals(this.context, vehicleInformation18Phv.context) &&
                        Objects.equals(this.updateZoneTime, vehicleInformation18Phv.updateZoneTime) &&
                        Objects.equals(this.plugStatusCode, vehicleInformation18Phv.plugStatusCode) &&
                        Objects.equals(this.plugInInfoCode, vehicleInformation18Phv.plugInInfoCode) &&
                        Objects.equals(this.socForDisplay, vehicleInformation18Phv.socForDisplay) &&
                        Objects.equals(this.plugInChargeRemainingTime, vehicleInformation18Phv.plugInChargeRemainingTime) &&
                        Objects.equals(this.connectorLockStateCode, vehicleInformation18Phv.connectorLockStateCode) &&
                        Objects.equals(this.fuelGageStateSignalCode, vehicleInformation18Phv.fuelGageStateSignalCode) &&
                        Objects.equals(this.fuelGageIndicationSignal, vehicleInformation18Phv.fuelGageIndicationSignal) &&
                        Objects.equals(this.batteryPowerSupplyRemainingTime, vehicleInformation18Phv.batteryPowerSupplyRemainingTime) &&
                        Objects.equals(this.gasolinePowerSupplyRemainingTime, vehicleInformation18Phv.gasolinePowerSupplyRemainingTime) &&
                        Objects.equals(this.plugInEVRange, vehicleInformation18Phv.plugInEVRange) &&
                        Objects.equals(this.plugInEVDistanceSubtractionRate, vehicleInformation18Phv.plugInEVDistanceSubtractionRate) &&
                        Objects.equals(this.chargeSettingTypeCode, vehicleInformation18Phv.chargeSettingTypeCode) &&
                        Objects.equals(this.chargeWeekdaySelectCode, vehicleInformation18Phv.chargeWeekdaySelectCode) &&
                        Objects.equals(this.chargeStartTime, vehicleInformation18Phv.chargeStartTime) &&
                        Objects.equals(this.chargeFinishTime, vehicleInformation18Phv.chargeFinishTime) &&
                        Objects.equals(this.isSolarEcu, vehicleInformation18Phv.isSolarEcu);
    }

    @Override
    public final int hashCode() {
        Context context = this.context;
        int i = 0;
        // A 31-multiplier chain over the same eighteen fields that equals compares, with 0 for
        // each null. Equal objects therefore get equal hashes, and int overflow simply wraps.
        int hashCode = (context != null ? context.hashCode() : 0) * 31;
        ZonedDateTime updateZone = this.updateZoneTime;
        int hashCode2 = (hashCode + (updateZone != null ? updateZone.hashCode() : 0)) * 31;
        Integer num = this.plugStatusCode;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.plugInInfoCode;
        int hashCode4 = num2 != null ? num2.hashCode() : 0;
        int i2 = (hashCode3 + hashCode4) * 31;
        Integer num3 = this.socForDisplay;
        int hashCode5 = num3 != null ? num3.hashCode() : 0;
        int i3 = (i2 + hashCode5) * 31;
        Integer num4 = this.plugInChargeRemainingTime;
        int hashCode6 = num4 != null ? num4.hashCode() : 0;
        int i4 = (i3 + hashCode6) * 31;
        Integer num5 = this.connectorLockStateCode;
        int hashCode7 = num5 != null ? num5.hashCode() : 0;
        int i5 = (i4 + hashCode7) * 31;
        String str = this.fuelGageStateSignalCode;
        int hashCode8 = str != null ? str.hashCode() : 0;
        int i6 = (i5 + hashCode8) * 31;
        Integer num6 = this.fuelGageIndicationSignal;
        int hashCode9 = num6 != null ? num6.hashCode() : 0;
        int i7 = (i6 + hashCode9) * 31;
        Integer num7 = this.batteryPowerSupplyRemainingTime;
        int hashCode10 = num7 != null ? num7.hashCode() : 0;
        int i8 = (i7 + hashCode10) * 31;
        Integer num8 = this.gasolinePowerSupplyRemainingTime;
        int hashCode11 = num8 != null ? num8.hashCode() : 0;
        int i9 = (i8 + hashCode11) * 31;
        Double d = this.plugInEVRange;
        int hashCode12 = d != null ? d.hashCode() : 0;
        int i10 = (i9 + hashCode12) * 31;
        Double d2 = this.plugInEVDistanceSubtractionRate;
        int hashCode13 = d2 != null ? d2.hashCode() : 0;
        int i11 = (i10 + hashCode13) * 31;
        Integer num9 = this.chargeSettingTypeCode;
        int hashCode14 = num9 != null ? num9.hashCode() : 0;
        int i12 = (i11 + hashCode14) * 31;
        Integer num10 = this.chargeWeekdaySelectCode;
        int hashCode15 = num10 != null ? num10.hashCode() : 0;
        int i13 = (i12 + hashCode15) * 31;
        LocalTime timeOfDay = this.chargeStartTime;
        int hashCode16 = timeOfDay != null ? timeOfDay.hashCode() : 0;
        int i14 = (i13 + hashCode16) * 31;
        LocalTime timeOfDay2 = this.chargeFinishTime;
        int hashCode17 = timeOfDay2 != null ? timeOfDay2.hashCode() : 0;
        int i15 = (i14 + hashCode17) * 31;
        Boolean bool = this.isSolarEcu;
        if (bool != null) {
            i = bool.hashCode();
        }
        // isSolarEcu is added last without a further multiply. i stays 0 when it is null.
        return i15 + i;
    }
}
