/*
 * Decodes a remote control operation response with Moshi, and gives enums that turn its raw
 * integer fields into named cases. The data class keeps Status, Result, ErrorCode and the other
 * fields as plain integers. Each enum's from maps such an integer to a case, or returns null when
 * the input is null or matches no case. ErrorCode values are split between two enums, one shared
 * by all operations and one for charging only, so any code resolves in at most one of them.
 * AcRemainingTime and RemoteHvacFactor have no enum here and stay raw.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class RemoteControlResult(
    @Json(name = "Status") val status: Int, // 0, 9
    @Json(name = "Result") val result: Int?, // 0-3
    @Json(name = "ErrorCode") val errorCode: Int?, // 16, 17, 18, 19, 32, 48, 49, 50, 51, 52, 53, 64, 65, 66, 67, 80, 96, 97, 98, 99, 112, 113, 114, 128, 129, 192, 193, 194, 195, 196, 197, 198, 200, 208, 209, 210, 211, 224, 225, 226, 227, 253, 254
    @Json(name = "AcRemainingTime") val acRemainingTime: Int?,
    @Json(name = "RemoteHvacFactor") val remoteHvacFactor: Int?,
    @Json(name = "ChargePopupDisplayFactor") val chargePopupDisplayFactor: Int? // 0, 1, 2, 3, 4, 5
) {
    // Operation status (Status)
    enum class RemoteControlStatus (val value: Int) {
        Completed(0),
        InProgress(9);
        
        companion object {
            /**
             * Scans all cases and keeps the last one whose value equals the input. A null input
             * makes the predicate false for every case, so from(null) is null. Any unlisted number
             * also gives null, for example from(5). from(9) gives InProgress.
             */
            fun from(value: Int?): RemoteControlStatus? =
                values().lastOrNull { value?.let { value -> it.value == value } ?: false }
        }
    }

    // Operation results  (Result)
    enum class RemoteControlOperationResult (val value: Int) {
        OperationSucceeded(0),
        DcmError(1),
        SystemError(2),
        TimeOut(3);

        companion object {
            /**
             * Uses the same lookup as RemoteControlStatus.from: from(3) gives TimeOut, while
             * from(4) or from(null) gives null.
             */
            fun from(value: Int?): RemoteControlOperationResult? =
                values().lastOrNull { value?.let { value -> it.value == value } ?: false }
        }
    }

    // Charging Screen Pop-up Display Factors (ChargePopupDisplayFactor)
    enum class RemoteControlChargePopupDisplayFactor (val value: Int) {
        Succeeded(0),
        OperationSucceed(1),
        ChargingVehicle(2),
        AcConnecting(3),
        ScheduleMaximumNumberReached(4),
        OperatedScheduleHasAlreadyBeenDeleted(5);

        companion object {
            /**
             * Every value from 0 to 5 listed on the field has a case, so only null or out-of-range
             * numbers give null; from(5) gives OperatedScheduleHasAlreadyBeenDeleted.
             */
            fun from(value: Int?): RemoteControlChargePopupDisplayFactor? =
                values().lastOrNull { value?.let { value -> it.value == value } ?: false }
        }
    }

    // Error Codes (Common to All Operations) (ErrorCode)
    enum class RemoteControlErrorCodeCommon (val value: Int) {
        RequestCombinationError(16),
        UnspecifiedCommand(17),
        RequestArrivalDelay(18), 
        RequestTimeError(19),
        OutOfStandbyTime(32),
        CancelOperationNotPossibleInitialState(48),
        CancelOperationNotPossible1DayElapsed(49), 
        CancelOperationNotPossibleIGAccON(50),
        CancelOperationNotPossibleLocalOperationOccurrence(51),
        CancelOperationNotPossibleAfterCancelSuccess(52),
        CancelOperationNotPossibleNormalOperationFailure(53), 
        VehicleBeingDriven(64),
        DuringRepairReject(65),
        InitialSettingNotComplete(66),
        DifferentRandomNumberReception(67), 
        LocalOperationOccurrencePreOccurrence(80),
        VehicleOperationDoorOpened(96),
        VehicleOperationLuggageCompartmentOpened(97),
        VehicleOperationHoodOpened(98), 
        VehicleOperationDoorLockOperation(99),
        KeyDetectedInCabinKeyPresent(112),
        KeyDetectedInCabinSmartCancel(113),
        KeyDetectedInCabinVerificationNotPossibleState(114), 
        IntrusionSensorErrorDetection(128),
        IntrusionSensorResponsePresent(129),
        VehicleErrorTimeAcquisitionDisruption(192), 
        VehicleErrorTimeAcquisitionError(193),
        VehicleErrorPeriodicCommunicationDisruption(194),
        VehicleErrorPeriodicTransmissionError(195), 
        VehicleErrorResponseDisruption1(196),
        VehicleErrorResponseError1(197),
        /**
         * This has the same name as RemoteControlOperationResult.DcmError, but it is the ErrorCode
         * value 198, not the Result value 1.
         */
        DcmError(198), 
        DcmErrorForNineteenPF(200);

        companion object {
            /**
             * A charge-only code such as 210 returns null here, because no common case has that
             * value.
             */
            fun from(value: Int?): RemoteControlErrorCodeCommon? =
                values().lastOrNull { value?.let { value -> it.value == value } ?: false }
        }
    }

    // Error Codes (Charge only) (ErrorCode)
    enum class RemoteControlErrorCodeCharge (val value: Int) {
        StateOfChargeCharging(208),
        StateOfChargeOtherThanTimerWaiting(209),
        ACPowerSupplyStatusNoACSupply(210), 
        OperationFailureBeforeTimerSetting(211),
        NextTimerSettingFailure(224),
        NextTimerSettingSuccessChargingStartFailure(225), 
        NextTimerSettingFailureChargingStartSuccess(226),
        NextTimerSettingFailureChargingStartFailure(227), 
        VehicleErrorResponseDisruption2(253),
        VehicleErrorResponseError2(254);

        companion object {
            /**
             * from(210) gives ACPowerSupplyStatusNoACSupply, while a common code such as 16
             * returns null, because the two ErrorCode enums share no value.
             */
            fun from(value: Int?): RemoteControlErrorCodeCharge? =
                values().lastOrNull { value?.let { value -> it.value == value } ?: false }
        }
    }
}
