/*
 * Loads one trip's track through the view model: it looks up the repository's cached tracks for
 * the trip, refreshes that date's trip list when none are cached, and otherwise reads the trip's
 * CSV. A failed read or any exception ends in the same internal-error dialog.
 */
package app.jalritix.trip

import android.content.Context
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import java.time.LocalDate

/**
 * 履歴のトラックを読み取るためのコルーチン
 * @param tripId 履歴ID
 */
class GetTripTrackCoroutine(private val tripId: String,
                            private val viewModel: TripDetailViewModel,
                            private val context: Context,
                            private val date: LocalDate) {

    /**
     * As an operator invoke, callers run an instance like a function, from inside a coroutine.
     */
    suspend operator fun invoke() {
        val dialogTag = Dialog.TAG.ERROR_DIALOG

        AppLogger.log("getTripTrack start " + tripId)
        try {
            // 対象の履歴情報の取得
            val trackList = viewModel.dataRepository.getCachedTripTracks(
                tripId,
                tripId
            )
            AppLogger.log("getTripTrack $tripId tripTracksCache=$trackList")

            // A null list and an empty list are handled alike; this branch shows no dialog.
            if (trackList.isNullOrEmpty()) {

                // 履歴情報一覧を再取得
                viewModel.getDailyTrips(context, date)

            } else {

                // トラックを読み込み
                if (!viewModel.readTripCsv(context, tripId)) {
                    // 読み込みに失敗
                    viewModel.showDialog(Dialog.DialogData(
                        "DIALOG_ID_INTERNAL_ERROR",
                        MessageId.E50001,
                        dialogTag))
                }
            }

        } catch (e: Exception) {

            // The user sees the same dialog as a failed read, so the log is the only way to tell
            // the two apart.
            AppLogger.logError(e)
            viewModel.showDialog(Dialog.DialogData(
                "DIALOG_ID_INTERNAL_ERROR",
                MessageId.E50001,
                dialogTag))
        }
        // This is logged after success and after a caught error alike.
        AppLogger.log("getTripTrack end")
    }
}
