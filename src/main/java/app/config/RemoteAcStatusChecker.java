/*
 * Decides from three kinds of server response whether remote air conditioning started recently
 * enough to still count as running. Each check walks its response down to the fields it needs. It
 * returns false as soon as one of them is null or a status or mode code differs from the expected
 * value. Otherwise it derives a window in minutes and calls isWithinMinutes with the start
 * timestamp and that response's date pattern. isWithinMinutes reads the timestamp as UTC, adds the
 * window and compares the result with the current instant, logging each step through the error
 * logger.
 */
package app.config;

import app.memory.MessageFormatter;
import kotlin.NoWhenBranchMatchedException;
import logging.AppLogger;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.brand.resources.LogMessageFormatter;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtService;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.VehicleInfomation;

import kotlin.collections.CollectionsKt;
import org.threeten.bp.format.DateTimeFormatter;

public final class RemoteAcStatusChecker {

    public static final RemoteAcStatusChecker instance;

    static {
        instance = new RemoteAcStatusChecker();

    }

    /**
     * Active only when the mode is 1, the prohibition signal is 0 and the latest start lies within
     * 10 minutes (isModelZVW true) or 20 minutes. Example: a start of 09:55Z with isModelZVW false
     * gives a deadline of 10:15Z, so at 10:10Z with mode 1 and signal 0 the result is true.
     */
    public static final boolean isAcActiveByVehicleInfo(FUNC001_ResponseVehicleInformation vehicleInformation, boolean isModelZVW) {
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("checkInActive start " + vehicleInformation);
        logger.log("checkInActive isModelZVW " + isModelZVW);

        // VehicleInfo 未定義
        VehicleInfomation vehicleInfo = vehicleInformation.getVehicleInfo();
        if (vehicleInfo == null) return false;
        // RemoteHvacInfo 未定義
        RemoteHvacInfo remoteHvacInfo = vehicleInfo.getRemoteHvacInfo();
        if (remoteHvacInfo == null) return false;

        logger.log("checkInActive remoteHvacInfo " + remoteHvacInfo);

        // The window test runs before the mode and signal checks, so a start time that fails to
        // parse throws even when mode or signal would give false; a null start time makes this
        // false.
        boolean time = RemoteAcStatusChecker.isWithinMinutes(remoteHvacInfo.getLatestAcStartTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", isModelZVW ? 10 : 20);
        logger.log(LogMessageFormatter.format("checkInActive time ", time));
        boolean isAcActive = false;

        Integer remoteHvacMode = remoteHvacInfo.getRemoteHvacMode();
        // A null mode or signal counts as inactive, and unboxing happens only after the null
        // check.
        if (remoteHvacMode != null && remoteHvacMode == 1) {
            Integer remoteHvacProhibitionSignal = remoteHvacInfo.getRemoteHvacProhibitionSignal();
            if (remoteHvacProhibitionSignal != null && remoteHvacProhibitionSignal == 0) {
                if (remoteHvacInfo.getLatestAcStartTime() != null && time) {
                    isAcActive = true;
                }
            }
        }
        return isAcActive;
    }

    /**
     * Requires the whole chain down to acParam and a status of exactly "2". The window length then
     * depends on the type ordinal, and a null window leaves the result false.
     */
    public static final boolean isAcActiveByType(FUNC001Conv_ResponseVehicleInformation vehicleInformation, TYPE type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean isAcActive = false;
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("checkInActive start " + type + " " + vehicleInformation);

        FUNC001Conv_ResponseVehicleInformationApiResponse apiResponse = vehicleInformation.getApiResponse();
        if (apiResponse == null) return false;
        FUNC001Conv_ResponseVehicleInformationApiResponseRmtService rmtService = apiResponse.getRmtService();
        if (rmtService == null) return false;
        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat rtStat = rmtService.getRtStat();
        if (rtStat == null) return false;
        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam rmParam = rmtService.getRmParam();
        if (rmParam == null) return false;
        List<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam> acParam = rmParam.getAcParam();
        if (acParam == null) return false;
        logger.log("checkInActive rmtService " + rmtService);
        logger.log("checkInActive rtStat " + rtStat);
        logger.log("checkInActive acParam " + acParam);
        logger.log(MessageFormatter.format("checkInActive status=", rtStat.getStatus()));

        // Intrinsics.areEqual is null-safe, so a missing status also returns false here.
        if (!Intrinsics.areEqual(rtStat.getStatus(), "2")) {
            return false;
        }

        Integer minute = null;

        // Ordinal 0 reads the Option entry, 1 and 3 read the Time entry, 2 and 4 have no duration,
        // and any other ordinal throws NoWhenBranchMatchedException.
        switch (type.ordinal()) {
            case 0: {
                String query = "Option";
                // Option parameter
                FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam time;
                // Linear search for the first entry whose name equals the query; the do-while
                // leaves time null when no entry matches or the list is empty.
                Iterator it = acParam.iterator();
                do {
                    if (!it.hasNext()) {
                        time = null;
                        break;
                    }
                    time = (FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam) it.next();
                } while (!Intrinsics.areEqual(time.getName(), query));

                if (time != null) {
                    String value = time.getValue();
                    if (value != null) {
                        // Only the first character selects the timer: '1' picks Minute20 and
                        // anything else picks Minute10, with the minutes taken from that timer's
                        // getMinutes. A value shorter than eight characters throws
                        // ArrayIndexOutOfBoundsException at the indexed reads below.
                        AirConditionerSetting.Timer timer = AirConditionerSetting.Timer.Minute20;
                        char[] temp = value.toCharArray();
                        Intrinsics.checkNotNullExpressionValue(temp, "this as java.lang.String).toCharArray()");
                        AirConditionerSetting.Timer selected = temp[0] != '1'
                                ? AirConditionerSetting.Timer.Minute10 : timer;
                        // positions 1 to 7 of the option string are read but not evaluated
                        char char2 = temp[1];
                        char char3 = temp[2];
                        char char4 = temp[3];
                        char char5 = temp[4];
                        char char6 = temp[5];
                        char char7 = temp[6];
                        char char8 = temp[7];
                        minute = selected.getMinutes();
                    }
                }
                break;
            }
            case 1:
            case 3: {
                String query = "Time";
                // Time parameter
                FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam time;
                Iterator it = acParam.iterator();
                do {
                    if (!it.hasNext()) {
                        time = null;
                        break;
                    }
                    time = (FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam) it.next();
                } while (!Intrinsics.areEqual(time.getName(), query));

                if (time != null) {
                    String value = time.getValue();
                    if (value != null) {
                        // A non-numeric value such as "abc" yields null, so the check ends
                        // inactive, while "15" yields a 15-minute window.
                        minute = StringsKt.toIntOrNull(value);
                    }
                }
                break;
            }
            case 2:
            case 4:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // 作動時間が含まれる場合、時間間隔が残り時間以内か判断する
        if (minute != null) {
            // The status datetime is parsed as a compact stamp taken as UTC. For example, a stamp
            // whose time part is 093000 with a 15-minute window stays active through 09:45:00 UTC.
            isAcActive = isWithinMinutes(rtStat.getDatetime(), "yyyyMMddHHmmss", minute);
        }
        return isAcActive;
    }

    /**
     * Active only when the pre-air-conditioning mode is exactly "0001" and the most recent start
     * is no more than 10 minutes old; a null download or any missing level returns false.
     */
    public static final boolean isPreAcActiveByDownload(FUNC452_ResponseGetEConnect18DataDownload download) {

        AppLogger.Logger logger = AppLogger.ErrorLogger;
        FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse apiResponse;
        FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML eml;
        FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo resPreAcInfo;
        String startMode;
        // This first walk only feeds the log message; the same chain is walked again below for the
        // decision.
        if (download != null && (apiResponse = download.getApiResponse()) != null
                && (eml = apiResponse.getEML()) != null && (resPreAcInfo = eml.getResPreAcInfo()) != null) {
            startMode = resPreAcInfo.getPreAirConditioningMode();
        } else {
            startMode = null;
        }
        logger.log(MessageFormatter.format("checkInActive start ", startMode));


        boolean isPreAcActive = false;
        String preac = null;
        if (download != null) {
            FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse response = download.getApiResponse();
            if (response != null) {
                FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML responseEml = response.getEML();
                if (responseEml != null) {
                    FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo preAcInfo = responseEml.getResPreAcInfo();
                    if (preAcInfo != null) {
                        preac = preAcInfo.getPreAirConditioningMode();
                    }
                }
            }
        }

        if (!Intrinsics.areEqual(preac, "0001")) {
            return false;
        }

        // Reaching here means preac equalled "0001", so every level of this chain is non-null. The
        // pattern expects spaces between the year, month and day parts and a literal T before the
        // time.
        isPreAcActive = isWithinMinutes(
                download.getApiResponse().getEML().getResPreAcInfo().getRecentlyPreAcStartTime(),
                "yyyy MM dd 'T'HH:mm:ss", 10);

        logger.log(LogMessageFormatter.format("checkInActive result ", isPreAcActive));
        return isPreAcActive;
    }

    /**
     * Returns true while the current instant is at or before the start plus minutes, with the
     * start string parsed using format and read as UTC; a null start gives false. Example: a start
     * of 10:00:00 UTC with minutes 20 gives a deadline of 10:20:00 UTC, so 10:19:59 UTC is true
     * and 10:20:01 UTC is false. A string that does not match format throws
     * DateTimeParseException.
     */
    public static final boolean isWithinMinutes(String latestAcStartTime, String format, int minutes) {
        boolean isWithin = false;
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("checkLatestAcStartTimeMinutes start");
        logger.log("checkLatestAcStartTimeMinutes latestAcStartTime " + latestAcStartTime);
        logger.log("checkLatestAcStartTimeMinutes format " + format);
        logger.log("checkLatestAcStartTimeMinutes minutes " + minutes);

        // 過去最後の作動時刻が記録されていない場合無視する
        if (latestAcStartTime == null) {
            return isWithin;
        }


        LocalDateTime localDateTimetwo = LocalDateTime.parse(latestAcStartTime, DateTimeFormatter.ofPattern(format));

        // The parsed value carries no offset, so it is pinned to UTC whatever the device zone; a
        // quoted 'Z' in a pattern is only a literal and adds no zone of its own.
        ZonedDateTime zoneDateFrom = ZonedDateTime.ofLocal(localDateTimetwo, ZoneOffset.UTC, null);
        logger.log("checkLatestAcStartTimeMinutes zoneDateFrom " + zoneDateFrom);

        ZonedDateTime tempTime = zoneDateFrom.plusMinutes(minutes);
        logger.log("checkLatestAcStartTimeMinutes tempTime " + tempTime);

        // Now is built in the device zone, but isBefore and the epoch-second check compare
        // instants, so that zone does not shift the outcome.
        ZonedDateTime nowTime = ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.systemDefault(), null);
        logger.log("checkLatestAcStartTimeMinutes nowTime " + nowTime);

        // The second clause makes the deadline instant itself count as within. A zero or negative
        // minutes value moves the deadline to the start time or earlier.
        isWithin = nowTime.isBefore(tempTime) || nowTime.toEpochSecond() == tempTime.toEpochSecond() && nowTime.getNano() == tempTime.getNano();
        // false:時間外、true:時間内
        logger.log(LogMessageFormatter.format("checkLatestAcStartTimeMinutes result ", isWithin));

        return isWithin;
    }

}
