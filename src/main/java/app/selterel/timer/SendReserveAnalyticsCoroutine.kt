/*
 * Builds an analytics event that describes the weekly reservation schedule as it would be with
 * newSchedule applied. Stored repetition infos become ReserveRecords, every record matched by
 * ItemMatchPredicate is replaced by newSchedule, and groupByWeek splits the list into seven day
 * lists. Each day's summary is joined Sunday first with prefixes "1" and ",2" to ",7", put in a
 * Bundle and posted through pendingRequestEvent as "selterel_reserve". Any exception is logged and
 * no event is posted.
 */
package app.selterel.timer

import android.os.Bundle
import analytics.AnalyticsEventParameter
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.ScreenType

/**
 * Coroutine for sendReserveAnalytics operation.
 *
 * Sends analytics event with current selterel reservation settings.
 */
suspend fun ReserveScheduleViewModel.sendReserveAnalytics(
    newSchedule: ReserveScheduleViewModel.ReserveRecord
) {
    try {
        // Get existing schedules from repository
        val repetitionInfos = dataRepository.getRepetitionInfos() ?: emptyList()
        val reserveList = ReserveScheduleViewModel.ReserveRecord.factory.toRecords(repetitionInfos)
        // A mutable copy lets removeIf and add change the list without touching reserveList.
        val arrayList = reserveList.toMutableList()

        // Remove the entry matching the new schedule
        arrayList.removeIf(
            ItemMatchPredicate(newSchedule)
        )

        // Add the new schedule
        arrayList.add(newSchedule)

        // Group by day of week
        val sunList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val monList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val tueList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val wedList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val thuList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val friList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()
        val satList = ArrayList<ReserveScheduleViewModel.ReserveRecord>()

        // The lists are passed Monday through Saturday, then Sunday; this order must match
        // groupByWeek's parameters, or records land in the wrong day.
        ReserveScheduleViewModel.groupByWeek(
            this, arrayList, monList, tueList, wedList, thuList, friList, satList, sunList
        )

        // Format each day group
        val summary = StringBuilder()
            .append(formatReserveSummary("1", sunList))
            .append(formatReserveSummary(",2", monList))
            .append(formatReserveSummary(",3", tueList))
            .append(formatReserveSummary(",4", wedList))
            .append(formatReserveSummary(",5", thuList))
            .append(formatReserveSummary(",6", friList))
            .append(formatReserveSummary(",7", satList))
            .toString()

        // Build and send analytics event
        val bundle = Bundle()
        // The whole joined summary is stored as one string under this key.
        bundle.putString(
            "selterel_setting_schedule2",
            summary
        )

        // Only the event name and its parameters are posted; sending is left to whatever observes
        // pendingRequestEvent.
        pendingRequestEvent.value = Pair(
            "selterel_reserve",
            AnalyticsEventParameter(
                ScreenType.Screen_73_04,
                dataRepository
            ).getCustomEventParameter(bundle)
        )
    } catch (t: Throwable) {
        // Failures from the repository, grouping or formatting stop here, so no partial event is
        // posted.
        AppLogger.logError(t, "analytics event send error")
    }
}
