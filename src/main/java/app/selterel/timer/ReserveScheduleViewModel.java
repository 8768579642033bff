/*
 * Holds the state of a screen that lists and edits repeating start/end time reservations, and
 * checks a reservation being saved against the stored ones. Display values live in LiveData fields
 * backed by SavedStateHandle, and the screen's clicks arrive through one-shot event fields.
 * ReserveRecord.Factory turns repository entries into records with a day list; groupByWeek sorts
 * records into per-day lists, and formatReserveSummary renders one day's list as text.
 * isReserveOverlapped reads the repository's repetition entries and keeps the single-day ones for
 * each day. It then picks the chosen day and its two neighbours and hands them to hasOverlap,
 * which calls overlapsTimeRange for entries on the same day.
 */
package app.selterel.timer;

import app.base2.BaseViewModel;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import logging.AppLogger;

import org.threeten.bp.LocalTime;

import app.timeformat.TimeFormats;

import livedata.SingleLiveEvent;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList.MU73_ItemRepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek;
import jp.co.melneren.mytoyotaplus.util.MessageId;

// スケジュール設定一覧、スケジュール設定を管理する画面用のビューモデル
public final class ReserveScheduleViewModel extends BaseViewModel {

    // region:Property

    public final DataRepository dataRepository;

    public MutableLiveData<MU73_ItemRepetitionInfo> selterelTimerData;
    public final MutableLiveData<Boolean> reserveFlag;
    public final MutableLiveData<String> reserveStartTimer;
    public final MutableLiveData<String> reserveEndTimer;

    public final MutableLiveData<String> endTimerWeek;

    public final MutableLiveData<Boolean> visibleEndTimerWeek;

    public final SingleLiveEvent<String> confirmMessageEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<MessageId> messageIdEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Pair<String, Bundle>> pendingRequestEvent = new SingleLiveEvent<>();

    // endregion Property

    // region:Constructor

    public ReserveScheduleViewModel(DataRepository dataRepository, SavedStateHandle state) {
        // BaseViewModel receives the same handle, and every LiveData field below is read from it
        // by key.
        super(state);
        this.dataRepository = dataRepository;
        // No initial value is given, so the LiveData value stays null until it is set or the saved
        // state already holds this key.
        this.selterelTimerData = state.getLiveData("selterelTimerData");
        // Stored under the key "reserveFlg", not the field name, so any direct read or write of
        // this saved state must use that key.
        this.reserveFlag = state.getLiveData("reserveFlg");
        // The initial values apply only when the saved state has no entry for the key, so a
        // restored value wins over "22:00" and "7:00". Both are kept as text, and the end default
        // has a one-digit hour.
        this.reserveStartTimer = state.getLiveData("reserveStartTimer", "22:00");
        this.reserveEndTimer = state.getLiveData("reserveEndTimer", "7:00");
        this.endTimerWeek = state.getLiveData("endTimerWeek");
        // Starts as false unless a saved value exists for the key.
        this.visibleEndTimerWeek = state.getLiveData("visibleEndTimerWeek", false);
    }

    // endregion Constructor

    // region:Event
    // The layout's clicks (its binding posts them): the start-time row (its time), the end-time row (its time), the
    // save button, the switch.
    public final SingleLiveEvent<String> startTimeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> endTimeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> saveEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> switchEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> navigateEvent3 = new SingleLiveEvent<>();

    public final SingleLiveEvent<Unit> showDialogEvent= new SingleLiveEvent<>();
    // endregion Event

    // region:Method

    // 予約1件分のデータ

    public static final class ReserveRecord {

        /**
         * The converter holds no fields, so this single shared instance can serve every call.
         */
        public static final Factory factory = new Factory();

        public final String reservNo;
        /**
         * Raw status string; formatReserveSummary treats exactly "1" as on and exactly "0" as off.
         */
        public final String activeStatus;

        /**
         * Days on which the entry repeats, in Monday-to-Sunday order when Factory builds it; empty
         * when no day flag equals "1".
         */
        public final List<FUNC151_RepetitionInfo.Week> weekList;

        /**
         * Times stay as the repository's raw hour and minute strings and are parsed only when
         * formatReserveSummary formats them.
         */
        public final String startHour;
        public final String startMinutes;

        public final String endHour;
        public final String endMinutes;


        public ReserveRecord(
                String reservNo,
                String activeStatus,

                List<? extends FUNC151_RepetitionInfo.Week> weekList,

                String startHour,
                String startMinutes,

                String endHour,
                String endMinutes
        ) {
            this.reservNo = reservNo;
            this.activeStatus = activeStatus;

            // Unchecked cast that keeps the caller's list object rather than a copy, so later
            // changes to that list show up in hasMonday and the other day checks.
            this.weekList = (List<FUNC151_RepetitionInfo.Week>) weekList;

            this.startHour = startHour;
            this.startMinutes = startMinutes;

            this.endHour = endHour;
            this.endMinutes = endMinutes;
        }

        public static final class Factory {
            /**
             * Converts each repository entry, in input order, into one record. A null list throws
             * NullPointerException at size(), and an empty list gives an empty result.
             */
            public final List<ReserveRecord> toRecords(List<FUNC151_RepetitionInfo> dataList) {
                List<ReserveRecord> records = new ArrayList<>(dataList.size());
                for (FUNC151_RepetitionInfo data : dataList) {
                    String reservNo = data.getReservNo();

                    String status = data.getStatus();

                    // A day counts only when its flag equals exactly "1"; a null weeks object or
                    // null flag adds nothing. Example: Mon "1", Wed "1" and the rest "0" gives
                    // [MON, WED].
                    List<FUNC151_RepetitionInfo.Week> weekList = new ArrayList<>();
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getMon() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.MON);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getTue() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.TUE);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getWed() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.WED);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getThu() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.THU);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getFri() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.FRI);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSat() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.SAT);
                    }
                    if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSun() : null, "1")) {
                        weekList.add(FUNC151_RepetitionInfo.Week.SUN);
                    }

                    // Set hour and minutes become the start, and unset hour and minutes the end;
                    // they are passed on unchanged, null included.
                    String startHour = data.getSetHour();
                    String startMinutes = data.getSetMinutes();

                    String endHour = data.getUnsetHour();
                    String endMinutes = data.getUnsetMinutes();

                    records.add(
                            new ReserveRecord(
                                    reservNo, status, weekList, startHour, startMinutes, endHour, endMinutes
                            )
                    );
                }
                return records;
            }
        }

        @Override
        public final String toString() {
            // Each day's string form gets a trailing dot before the list is printed.
            List<String> weeks = new ArrayList<>(weekList.size());
            for (FUNC151_RepetitionInfo.Week week : weekList) {
                weeks.add(week + ".");
            }

            return (
                    "[reservNo:" + reservNo +
                            ", status:" + activeStatus +
                            ", weekList:" + weeks +
                            ", startHour:" + startHour +
                            ", startMinutes:" + startMinutes +
                            ", endHour:" + endHour +
                            ", endMinutes:" + endMinutes +
                            "]"
            );
        }

        /**
         * Each check is a linear contains on weekList; removeMultiWeekEntry combines them to spot
         * records on two or more days.
         */
        public final boolean hasMonday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.MON);
        }

        public final boolean hasTuesday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.TUE);
        }

        public final boolean hasWednesday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.WED);
        }

        public final boolean hasThursday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.THU);
        }

        public final boolean hasFriday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.FRI);
        }

        public final boolean hasSaturday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.SAT);
        }

        public final boolean hasSunday() {
            return weekList.contains(FUNC151_RepetitionInfo.Week.SUN);
        }
    }

    // 保存しようとしている予約と、登録済みの繰り返し予約との重複チェック
    public static final boolean isReserveOverlapped(
            ReserveScheduleViewModel viewModel,
            String reservNo,
            String dayOfWeek,
            LocalTime startTime,
            LocalTime endTime
    ) {
        // Reads the repository on every call. A null or empty list leaves nothing to clash with,
        // so false is returned without parsing dayOfWeek, and an unknown day cannot throw in that
        // case.
        List<FUNC151_RepetitionInfo> dataList = viewModel.dataRepository.getRepetitionInfos();
        boolean overlap = false;
        if (dataList != null && !dataList.isEmpty()) {
            ArrayList<FUNC151_RepetitionInfo> mon = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> tue = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> wed = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> thu = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> fri = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> sat = new ArrayList<>();
            ArrayList<FUNC151_RepetitionInfo> sun = new ArrayList<>();
            // Each entry goes only into the list of its first flagged day, tested Monday first by
            // the else-if chain. Example: an entry flagged Tue and Fri lands in tue alone; an
            // entry with no flag lands nowhere.
            for (FUNC151_RepetitionInfo data : dataList) {
                if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getMon() : null, "1")) {
                    mon.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getTue() : null, "1")) {
                    tue.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getWed() : null, "1")) {
                    wed.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getThu() : null, "1")) {
                    thu.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getFri() : null, "1")) {
                    fri.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSat() : null, "1")) {
                    sat.add(data);
                }
                else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSun() : null, "1")) {
                    sun.add(data);
                }
            }

            // 複数曜日の予約は各曜日のリストから除く
            for (FUNC151_RepetitionInfo data : dataList) {
                // Every entry is tried against every list, but only entries flagged on two or more
                // days are removed. Afterwards each list holds just its single-day entries, so
                // multi-day entries take no part in the check below.
                viewModel.removeSingleDayEntry(data, mon);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, tue);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, wed);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, thu);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, fri);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, sat);
            }
            for (FUNC151_RepetitionInfo data : dataList) {
                viewModel.removeSingleDayEntry(data, sun);
            }

            // 選択した曜日と、その前後の曜日の予約リストを決める
            FUNC150_RequestSettingReserveImmobiTimer.ParamWeek paramWeek =
                    FUNC150_RequestSettingReserveImmobiTimer.ParamWeek.Companion.paramValueOf(dayOfWeek);
            ArrayList<FUNC151_RepetitionInfo> dayBefore;
            ArrayList<FUNC151_RepetitionInfo> selected;
            ArrayList<FUNC151_RepetitionInfo> dayAfter;
            // Days wrap around the week: Monday's previous day is Sunday and Sunday's next day is
            // Monday. A value that matches no case throws NoWhenBranchMatchedException.
            switch (paramWeek) {
                case PARAM_WEEK_MONDAY:
                    dayBefore = sun;
                    selected = mon;
                    dayAfter = tue;
                    break;
                case PARAM_WEEK_TUESDAY:
                    dayBefore = mon;
                    selected = tue;
                    dayAfter = wed;
                    break;
                case PARAM_WEEK_WEDNESDAY:
                    dayBefore = tue;
                    selected = wed;
                    dayAfter = thu;
                    break;
                case PARAM_WEEK_THURSDAY:
                    dayBefore = wed;
                    selected = thu;
                    dayAfter = fri;
                    break;
                case PARAM_WEEK_FRIDAY:
                    dayBefore = thu;
                    selected = fri;
                    dayAfter = sat;
                    break;
                case PARAM_WEEK_SATURDAY:
                    dayBefore = fri;
                    selected = sat;
                    dayAfter = sun;
                    break;
                case PARAM_WEEK_SUNDAY:
                    dayBefore = sat;
                    selected = sun;
                    dayAfter = mon;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // reservNo lets hasOverlap skip the stored entry with the same number on the selected
            // day; a null reservNo compares against all of them.
            overlap = viewModel.hasOverlap(reservNo, startTime, endTime, dayBefore, selected, dayAfter);
        }
        return overlap;
    }

    /**
     * Appends to the seven caller-supplied lists without clearing them, so each ends up holding
     * the records whose only day is that day. Example: a record on MON only stays in mon; a record
     * on MON and THU is added to mon, then removed; a record with no day goes nowhere.
     */
    public static final void groupByWeek(
            ReserveScheduleViewModel viewModel,
            List<ReserveRecord> reserveRecords,
            final ArrayList<ReserveRecord> mon,
            final ArrayList<ReserveRecord> tue,
            final ArrayList<ReserveRecord> wed,
            final ArrayList<ReserveRecord> thu,
            final ArrayList<ReserveRecord> fri,
            final ArrayList<ReserveRecord> sat,
            final ArrayList<ReserveRecord> sun
    ) {
        for (ReserveRecord reserveRecord : reserveRecords) {
            if (reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.MON)) {
                mon.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.TUE)) {
                tue.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.WED)) {
                wed.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.THU)) {
                thu.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.FRI)) {
                fri.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.SAT)) {
                sat.add(reserveRecord);
            }
            else if(reserveRecord.weekList.contains(FUNC151_RepetitionInfo.Week.SUN)) {
                sun.add(reserveRecord);
            }
        }

        // 複数曜日の予約は各曜日のリストから除く
        for (ReserveRecord reserveRecord : reserveRecords) {
            // Every record is tried against every list even though each was added to at most one;
            // the list is left unchanged when the record is absent.
            viewModel.removeMultiWeekEntry(reserveRecord, mon);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, tue);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, wed);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, thu);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, fri);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, sat);
        }

        for (ReserveRecord reserveRecord : reserveRecords) {
            viewModel.removeMultiWeekEntry(reserveRecord, sun);
        }
    }

    // スケジュール設定一覧、スケジュール設定を管理する画面に表示するものを作る
    public final String formatReserveSummary(String dayOfWeek, List<ReserveRecord> reserveRecordList) {
        // Result has the form "<dayOfWeek>:[...]". The body is "off" when there are no records or
        // none count as on; otherwise it holds the start-end text of each shown record. A null
        // list throws at size().
        String weekTime = dayOfWeek + ":[";
        String reserveSummary = "";
        // With two or more records, only those whose status is exactly "1" are shown, and any
        // other status, null included, counts as off. Example: records A with status "1" and B
        // with status "0" for "Mon" give "Mon:[" + A's start + "-" + A's end + "]".
        if (reserveRecordList.size() > 1) {
            String timeSummary = "";
            // 有効の予約だけカウントする
            int count = 0;
            for (ReserveRecord reserveRecord : reserveRecordList) {
                if (Objects.equals(reserveRecord.activeStatus, "1")) {
                    count ++;
                }
            }

            if (count > 0) {
                List<ReserveRecord> reservedRecordFiltered = new ArrayList<>();
                for (ReserveRecord reserveRecord : reserveRecordList) {
                    if (Objects.equals(reserveRecord.activeStatus, "1")) {
                        reservedRecordFiltered.add(reserveRecord);
                    }
                }
                for (ReserveRecord reserveRecord : reservedRecordFiltered) {
                    // A comma goes before every entry but the first, giving "a-b,c-d".
                    if (timeSummary.length() > 0) {
                        timeSummary += ",";
                    }

                    TimeFormats.TimeFormatter timeFormatter = TimeFormats.instance;
                    // Start text comes from formatHHmmOrLate and end text from formatHHmmOrEarly
                    // of the shared TimeFormats instance; turning the strings into times is left
                    // to timeOf.
                    LocalTime startTime = timeFormatter.timeOf(reserveRecord.startHour, reserveRecord.startMinutes);
                    LocalTime endTime = timeFormatter.timeOf(reserveRecord.endHour, reserveRecord.endMinutes);
                    String startTimeStr = timeFormatter.formatHHmmOrLate(startTime);
                    String endTimeStr = timeFormatter.formatHHmmOrEarly(endTime);
                    timeSummary += startTimeStr + "-" + endTimeStr;
                }
            }
            else {
                timeSummary = "off";
            }

            reserveSummary = weekTime + timeSummary;
        }
        else if (reserveRecordList.size() == 1) {
            String timeSummary = "";
            ReserveRecord reserveRecord = reserveRecordList.get(0);
            // A single record shows "off" only when its status is exactly "0". Any other status,
            // even one that is not "1", is shown with its times, unlike the multi-record branch.
            if (Objects.equals(reserveRecord.activeStatus, "0")) {
                timeSummary = "off";
                reserveSummary = weekTime + timeSummary;
            }
            else {
                TimeFormats.TimeFormatter timeFormatter = TimeFormats.instance;
                LocalTime startTime = timeFormatter.timeOf(reserveRecord.startHour, reserveRecord.startMinutes);
                LocalTime endTime = timeFormatter.timeOf(reserveRecord.endHour, reserveRecord.endMinutes);
                String startTimeStr = timeFormatter.formatHHmmOrLate(startTime);
                String endTimeStr = timeFormatter.formatHHmmOrEarly(endTime);
                timeSummary = startTimeStr + "-" + endTimeStr;
                reserveSummary = weekTime + timeSummary;
            }
        }
        else {
            String timeSummary = "off";
            reserveSummary = weekTime + timeSummary;
        }

        // Each branch ends here, so the closing bracket is added exactly once.
        reserveSummary += "]";
        return reserveSummary;
    }

    // 繰り返し設定の重複チェック

    // 同一曜日の予約との重複チェック
    public final boolean overlapsTimeRange(LocalTime startTime, LocalTime endTime, FUNC151_RepetitionInfo data) {
        // Existing entry's start and end, parsed from its strings. A non-numeric value throws
        // NumberFormatException, and an out-of-range hour or minute throws DateTimeException from
        // LocalTime.of.
        LocalTime timeSelect = LocalTime.of(Integer.parseInt(data.getSetHour()), Integer.parseInt(data.getSetMinutes()));
        LocalTime timeSelect2 = LocalTime.of(Integer.parseInt(data.getUnsetHour()), Integer.parseInt(data.getUnsetMinutes()));
        AppLogger.logger.log("checkSaveReserve パターン3 同一曜日の予約時間 "
                + timeSelect + " - " + timeSelect2
                + " 予約時間 " + startTime + " - " + endTime);

        // パターン0　予約時間が他のある予約時間に含まれる
        final boolean temp111 = startTime.compareTo(timeSelect) >= 0;
        final boolean olp111 = endTime.compareTo(timeSelect2) <= 0;
        // Set when the new range crosses midnight (end before start) while the existing one does
        // not; containment then also needs the new start at or before the existing end. Example:
        // existing 10:00-12:00 with new 11:00-10:30 gives true here, as does new 10:30-11:30,
        // which does not cross.
        final boolean onlyNewWraps = endTime.compareTo(startTime) < 0 && timeSelect2.compareTo(timeSelect) >= 0;
        if ( temp111 && olp111
                && (!onlyNewWraps || startTime.compareTo(timeSelect2) <= 0)) {
            return true;
        }

        // パターン1　予約時間の終了が他のある予約時間にかかる
        final boolean temp = startTime.compareTo(timeSelect) < 0;
        // Catches a new range that starts before the existing start and ends after it. Example:
        // existing 10:00-12:00 with new 09:00-11:00 gives true.
        final boolean olp = endTime.compareTo(timeSelect) > 0;
        if (temp && olp) {
            return true;
        }
        final boolean temp2 = timeSelect2.compareTo(timeSelect) < 0;
        final boolean olp2 = startTime.compareTo(timeSelect2) < 0;

        // パターン2, 3　他の予約が日をまたがない場合、開始時間がその終了時間と同時刻、または予約時間がその終了時間をまたぐ
        final boolean whole = startTime.equals(timeSelect2);
        final boolean inside = endTime.compareTo(timeSelect2) > 0;
        // Reached only when patterns 0 and 1 found nothing. An existing entry that crosses
        // midnight (end before start) is never reported here. Otherwise a clash means the new
        // start equals the existing end, or the new range starts before the existing end and ends
        // after it. Example: existing 10:00-12:00 with new 12:00-13:00 or 11:00-13:00 gives true,
        // and new 08:00-10:00 gives false.
        if (temp2 || (!whole && (!olp2 || !inside))) {
            return false;
        } else {
            return true;
        }
    }



    // 重複判定
    // reservNo：予約番号、startTime/endTime：予約の開始時刻と終了時刻
    // dayBefore：一つ前の曜日の予約リスト
    // selected：選択した曜日の予約リスト
    // dayAfter：一つ後の曜日の予約リスト
    public final boolean hasOverlap(String reservNo, LocalTime startTime, LocalTime endTime, ArrayList<FUNC151_RepetitionInfo> dayBefore, ArrayList<FUNC151_RepetitionInfo> selected, ArrayList<FUNC151_RepetitionInfo> dayAfter){
        // Checks run in a fixed order (previous day, next day, then selected day), and the first
        // clash returns true. Entries whose status is exactly "0" are skipped; a null status is
        // still checked.
        for (FUNC151_RepetitionInfo data : dayBefore) {
            if(!"0".equals(data.getStatus())) {
                LocalTime timeSelect = LocalTime.of(Integer.parseInt(data.getSetHour()), Integer.parseInt(data.getSetMinutes()));
                LocalTime timeSelect2 = LocalTime.of(Integer.parseInt(data.getUnsetHour()), Integer.parseInt(data.getUnsetMinutes()));

                // パターン1　1つ前の曜日の日をまたぐ予約の終了時間と、予約の開始時間の重複
                final boolean temp = timeSelect2.compareTo(timeSelect) < 0;
                if (temp) {
                    final boolean sameTime = startTime.equals(timeSelect2);
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.log("checkSaveReserve  パターン1 予約曜日の開始時間と1つ前の曜日の終了時間が同じ時間 "
                            + sameTime + " 開始日時 " + startTime + " - " + endTime
                            + " 1つ前の曜日の終了日時 " + timeSelect2);
                    if (sameTime) {
                        return true;
                    }

                    final boolean olp = startTime.compareTo(timeSelect2) < 0;
                    logger.log("checkSaveReserve  パターン1 " + olp + " 開始日時 " + startTime
                            + " - " + endTime + " 1つ前の曜日の終了日時 " + timeSelect2);
                    if (olp) {
                        return true;
                    }
                }
            }
        }

        for (FUNC151_RepetitionInfo data : dayAfter) {
            if(!"0".equals(data.getStatus())) {
                // Only the next-day entry's start is parsed; its end plays no part.
                LocalTime timeSelect = LocalTime.of(Integer.parseInt(data.getSetHour()), Integer.parseInt(data.getSetMinutes()));

                // パターン2　予約時間の終了が1つ後の曜日の開始時間と一致
                final boolean whole = timeSelect.equals(endTime);
                AppLogger.Logger logger = AppLogger.logger;
                logger.log("checkSaveReserve  パターン2 予約曜日の終了時間と1つ後の曜日の開始時間が同じ時間 "
                        + whole + " 開始日時 " + startTime + " - " + endTime
                        + " 1つ後の曜日の開始時間 " + timeSelect);
                if(whole){
                    return true;
                }

                // パターン2　日をまたぐ予約時間の終了が1つ後の曜日の開始時間を含む
                final boolean temp2 = timeSelect.compareTo(endTime) < 0;
                // The second test applies only when the new range crosses midnight. Example: new
                // 22:00-07:00 with a next-day start of 06:00 gives true, and with 08:00 gives
                // false. The equality test above fires even when the new range does not cross, as
                // with new 08:00-10:00 against a next-day start of 10:00.
                final boolean olp2 = endTime.compareTo(startTime) < 0;
                logger.log("checkSaveReserve  パターン2 " + temp2
                        + " 1つ後の曜日の開始日時 " + timeSelect
                        + " 終了日時 " + startTime + " - " + endTime);
                if(olp2 && temp2){
                    return true;
                }
            }
        }

        for (FUNC151_RepetitionInfo data : selected) {
            if(!"0".equals(data.getStatus())) {
                // An entry with the same non-null reservNo is skipped, so a reservation saved
                // under an existing number is not compared with that stored entry. With null,
                // every entry on the day that passes the status test is compared.
                if (reservNo != null) {
                    if (!Objects.equals(reservNo, data.getReservNo())) {
                        // These parsed times feed only the log line, and overlapsTimeRange parses
                        // the entry again, so a bad string throws here first.
                        LocalTime timeSelect = LocalTime.of(Integer.parseInt(data.getSetHour()), Integer.parseInt(data.getSetMinutes()));
                        LocalTime timeSelect2 = LocalTime.of(Integer.parseInt(data.getUnsetHour()), Integer.parseInt(data.getUnsetMinutes()));
                        AppLogger.logger.log("checkSaveReserve パターン3 同一曜日の予約時間 "
                                + timeSelect + " - " + timeSelect2 + " 予約時間 " + startTime + " - " + endTime);
                        if (overlapsTimeRange(startTime, endTime, data))
                            return true;
                    }
                } else {
                    LocalTime timeSelect = LocalTime.of(Integer.parseInt(data.getSetHour()), Integer.parseInt(data.getSetMinutes()));
                    LocalTime timeSelect2 = LocalTime.of(Integer.parseInt(data.getUnsetHour()), Integer.parseInt(data.getUnsetMinutes()));
                    AppLogger.logger.log("checkSaveReserve パターン3 同一曜日の予約時間 "
                            + timeSelect + " - " + timeSelect2 + " 予約時間 " + startTime + " - " + endTime);
                    if (overlapsTimeRange(startTime, endTime, data))
                        return true;
                }
            }
        }

        return false;
    }

    // endregion Method

    public final void removeMultiWeekEntry(ReserveRecord target, ArrayList<ReserveRecord> weekList) {
        // Removes target when it has two or more days. Each branch takes the first day target has
        // and tests the other six, so the result is the same whichever day comes first, and a
        // record with no day is left alone. Removal is by reference, because ReserveRecord keeps
        // Object's equals, and only the first occurrence goes.
        if (target.hasMonday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasWednesday() || target.hasThursday() ||
                     target.hasFriday() || target.hasSaturday() || target.hasSunday());
            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasTuesday()) {
            boolean shouldRemove =
                    (target.hasMonday() || target.hasWednesday() || target.hasThursday() ||
                    target.hasFriday() || target.hasSaturday() || target.hasSunday());
            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasWednesday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasMonday() || target.hasThursday() ||
                     target.hasFriday() || target.hasSaturday() || target.hasSunday());
            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasThursday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasWednesday() || target.hasMonday() ||
                     target.hasFriday() || target.hasSaturday() || target.hasSunday());
            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasFriday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasWednesday() || target.hasThursday() ||
                     target.hasMonday() || target.hasSaturday() || target.hasSunday());
            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasSaturday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasWednesday() || target.hasThursday() ||
                     target.hasFriday() || target.hasMonday() || target.hasSunday());

            if (shouldRemove) {
                weekList.remove(target);
            }
        } else if (target.hasSunday()) {
            boolean shouldRemove =
                    (target.hasTuesday() || target.hasWednesday() || target.hasThursday() ||
                            target.hasFriday() || target.hasSaturday() || target.hasMonday());

            if (shouldRemove) {
                weekList.remove(target);
            }
        }
    }

    /**
     * Removes data from the list when two or more of its day flags are exactly "1". Null weeks
     * matches no branch, which is why data.getWeeks() is non-null inside each branch. Removal uses the
     * entry's own equals and drops the first match.
     */
    public final void removeSingleDayEntry(FUNC151_RepetitionInfo data, ArrayList<FUNC151_RepetitionInfo> singleDayComparisonList) {
        if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getMon() : null, "1")) { //0:off 1:on
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                // In isReserveOverlapped each day list received an entry at most once, so dropping
                // the first match removes it fully; an absent entry leaves the list unchanged.
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getTue() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getMon(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getWed() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getMon(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getThu() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getMon(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getFri() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getMon(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSat() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getMon(), "1")
                    || Objects.equals(data.getWeeks().getSun(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        } else if (Objects.equals(data.getWeeks() != null ? data.getWeeks().getSun() : null, "1")) {
            boolean shouldRemove = (Objects.equals(data.getWeeks().getTue(), "1")
                    || Objects.equals(data.getWeeks().getWed(), "1")
                    || Objects.equals(data.getWeeks().getThu(), "1")
                    || Objects.equals(data.getWeeks().getFri(), "1")
                    || Objects.equals(data.getWeeks().getSat(), "1")
                    || Objects.equals(data.getWeeks().getMon(), "1"));
            if(shouldRemove) {
                singleDayComparisonList.remove(data);
            }
        }
    }
}
