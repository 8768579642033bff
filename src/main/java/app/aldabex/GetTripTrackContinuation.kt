/*
 * Loads the route tracks for a list of day logs. The first and last non-null tripIds serve as the
 * range for a repository cache lookup. When that cache is empty, requestTripTracks downloads and
 * stores the tracks. Otherwise readTripTracksFromCsv loads them from the CSV files, and if that
 * fails, or anything throws, the internal error dialog is shown.
 */
package app.aldabex

import android.content.Context
import app.carlog.CarLogData
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun getTripTrack(viewModel: AldaBexDetailViewModel, appContext: Context, tripList: List<CarLogData>) {
    try {

        AppLogger.logger.log("getTripTrack start")

        // tripIdリストの作成
        val tripIdList = mutableListOf<String>()
        for (tripData in tripList) {
            tripData.tripId?.let {
                tripIdList.add(it)
            }
        }

        AppLogger.logger.log("getTripTrack tripIdList=$tripIdList")

        // Logs without a tripId are dropped first, so [null, "t1", "t2"] gives the range t1 to t2.
        val tripIdStart = tripIdList.firstOrNull()
        val tripIdEnd = tripIdList.lastOrNull()


        AppLogger.logger.log("getTripTrack $tripIdStart～$tripIdEnd")

        // Both ends come from the same list, so they are null together only when no log had a
        // tripId.
        if (tripIdStart != null && tripIdEnd != null) {

            //キャッシュ用データの取得
            val tripTracksCache = viewModel.dataRepository.getCachedTripTracks(tripIdStart, tripIdEnd)
            AppLogger.logger.log("getTripTrack $tripIdStart～$tripIdEnd tripTracksCache=$tripTracksCache")

            // もしキャッシュがなければリクエスト（キャッシュがあるかのnullチェックは代表のtripIdのみ）
            if (tripTracksCache == null || tripTracksCache.isEmpty()) {
                viewModel.requestTripTracks(appContext, tripIdList)
            }
            else {
                //キャッシュを読み込む
                if (!viewModel.readTripTracksFromCsv(appContext, tripIdList)) {
                    // ファイルがないもしくはファイルの読み取りに失敗している場合
                    viewModel.showDialog(Dialog.DialogInfo(
                        "DIALOG_ID_INTERNAL_ERROR",
                        MessageId.E50001,
                        Dialog.TAG.ERROR_DIALOG))
                }
            }
        }
        else {
            // With no trip ids, the function only logs, with no dialog and no loading reset.
            AppLogger.logger.warn("getTripTrack trip id is null startTrip=$tripIdStart endTrip=$tripIdEnd")
        }
    } catch (e: Exception) {
        AppLogger.logger.logException(e)
        viewModel.showDialog(Dialog.DialogInfo(
            "DIALOG_ID_INTERNAL_ERROR",
            MessageId.E50001,
            Dialog.TAG.ERROR_DIALOG))
    } finally {
        AppLogger.logger.log("getTripTrack end")
    }
}
