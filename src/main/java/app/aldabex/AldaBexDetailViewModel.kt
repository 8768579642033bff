/*
 * Holds the map settings, the day's log list and the loaded route tracks for one day's trip
 * screen, and moves route data between the trip-track API, a repository cache and per-trip CSV
 * files. requestTripTracks downloads tracks and runs each one through saveTripTrackCsv, which uses
 * saveGzipCsv to decode the Base64 gzip payload into a CSV, and then hands the list to the
 * repository cache. readTripTracksFromCsv later reads those CSVs back through readTrackPoints and
 * posts the result to tripTrackInfoList. Dialog, loading and result updates use postValue, so
 * these methods can run on IO coroutines.
 */
package app.aldabex

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.carlog.CarLogData
import app.carlog.Coordinate
import app.carlog.TripTrack
import app.data.TripTracksCache
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger
import app.veldevex.SuccessResponse
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC404_RequestGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_ResponseGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_Track
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state for one day's trips. Map settings and lists live in the SavedStateHandle so they
 * survive process recreation. Route points are kept on disk as <external files
 * dir>/JalriTix/<vehicleId>/<tripId>.csv.
 */
class AldaBexDetailViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : MU08_00_BaseJalriTixViewModel(dataRepository, state) {

    //ズームレベル
    var mapZoomLevel = state.getLiveData<Int>("mapZoomLevel")

    //バッファーサイズ
    var mapBufferSize = state.getLiveData<Int>("mapBufferSize")

    //スタートアイコン
    val startIcon = state.getLiveData<String>("startIcon")

    //エンドアイコン
    val endIcon = state.getLiveData<String>("endIcon")

    //中継アイコン
    val relayIcon = state.getLiveData<String>("relayIcon")

    //経路線の色
    val tripColor = state.getLiveData<String>("tripColor")

    // 日毎の運転日報リスト
    var aldaBexList = state.getLiveData<List<CarLogData>>("aldaBexList", mutableListOf())

    //取得した日毎の運転日報と同じ範囲のトリップのトラック情報リスト
    val tripTrackInfoList = state.getLiveData<List<TripTrack>>("tripTrackInfoList")


    val tripLiveData: LiveData<List<TripTracksCache>> = dataRepository.carDatabase.healthCheckReportDao().observeAll()



    val tripTrackEvent: SingleLiveEvent<List<TripTrack>> = SingleLiveEvent()


    var isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Copies the map zoom level and buffer size of the stored config into mapZoomLevel /
     * mapBufferSize (its `$getConfigMapSetting$1` block, MapConfigContinuation) on the IO dispatcher.
     */
    fun getConfigMapSetting() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = MapConfigContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sets aldaBexList to the selected car's stored trips of [date] that have a track, or shows the
     * internal error dialog when there are none (its `$getAldaBex$1` block, GetAldaBexContinuation);
     * on the main thread, since the block sets the value.
     */
    fun getAldaBex(date: LocalDate) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = GetAldaBexContinuation(this, date, null) as suspend CoroutineScope.() -> Unit)
    }

    //****************************************
    // ヘルパーメソッド
    //****************************************
    fun showDialog(dialogData: Dialog.DialogData) {
        // postValue rather than setValue lets IO-side callers such as requestTripTracks raise a
        // dialog, and clearing loading here keeps a spinner from staying up behind it.
        dialogEvent.postValue(dialogData)
        loading.postValue(false)
    }

    /**
     * GzipのBase64文字列をCSVファイル(Gzip)に書き込み、Gzip解凍したCSVに変換
     * @param gzFilePath GzipデータのファイルPath
     * @param csvFilePath CSVデータのファイルPath
     * @param gzipBase64 base64の文字列
     * @return 処理結果
     */
    fun saveGzipCsv(gzFilePath: String, csvFilePath: String, gzipBase64: String): Boolean {
        AppLogger.logger.log("outputFile start gzFilePath=$gzFilePath csvFilePath=$csvFilePath")

        // A bad Base64 string (IllegalArgumentException), a write error, or bytes that are not
        // gzip (ZipException from GZIPInputStream) all end in the catch below, so the method
        // returns false.
        try {
            // Base64をバイト配列に変換
            val byteArray = Base64.decode(gzipBase64, Base64.DEFAULT)

            // gzipのデータを保存
            val fileOutputStream = FileOutputStream(File(gzFilePath))
            // The compressed bytes are written to disk first and then streamed back through
            // GZIPInputStream, so the payload is on disk twice until the gzip file is deleted.
            fileOutputStream.use { it.write(byteArray) }

            AppLogger.logger.log("outputFile gzip success")
            AppLogger.logger.log("outputFile byteArraySize ${byteArray.size}")

            // 保存したgzipをnewCsvファイルに解凍データとして書き出す
            FileInputStream(gzFilePath).use { fileInputStream ->
                GZIPInputStream(fileInputStream).use { gzipInputStream ->
                    BufferedOutputStream(FileOutputStream(csvFilePath)).use { bufferedOutputStream ->
                        val buffer = ByteArray(byteArray.size)

                        var len: Int
                        // read returns -1 at end of stream, and each chunk is written with its
                        // real length because the last read usually fills only part of the buffer.
                        while (gzipInputStream.read(buffer).also { len = it } != -1) {
                            bufferedOutputStream.write(buffer, 0, len)
                        }
                    }
                }
            }

            // Gzipファイルは破棄する
            val result = File(gzFilePath).delete()

            AppLogger.logger.log("outputFile csv success")

            // By this point the CSV is already written, so the result only reports whether the
            // temporary gzip file was deleted.
            return result

        } catch (e: Exception) {
            // もし保存に失敗したら
            AppLogger.logger.warn("outputFile $e")
        }

        return false;
    }

    /**
     * Csvファイルからロケーションを取得
     * @param filePath ファイルpath
     * @return 座標リスト（読み込みに失敗した場合はnull）
     */
    fun readTrackPoints(filePath: String): List<Coordinate>? {
        val trackPoints = mutableListOf<Coordinate>()

        try {
            // ファイル読み込み
            // ファイルを1行ずつ読み込む
            File(filePath).bufferedReader().forEachLine {
                // Only the first two comma-separated fields are used, as latitude and longitude.
                // For example "35.68,139.76,12" gives Coordinate(35.68f, 139.76f), while a text
                // header line throws NumberFormatException and is skipped.
                val split = it.split(",")

                // Only NumberFormatException is skipped per line. A line with fewer than two
                // fields throws IndexOutOfBoundsException, which reaches the outer catch and makes
                // the whole read return null. An empty file gives an empty list, not null.
                try {
                    val lat: Float = split[0].toFloat()
                    val lng: Float = split[1].toFloat()

                    trackPoints.add(Coordinate(lat, lng))
                } catch (e: NumberFormatException) {
                    AppLogger.logger.log("inputFile continue read line $split")
                    // 上手く数字が変換できないときはcontinue的にスルー
                }
            }

            AppLogger.logger.log("inputFile success")
        } catch (e: Exception) {
            AppLogger.logger.warn("inputFile $e")
            // readTripTracksFromCsv treats null as an unreadable trip and skips it, without
            // failing the whole read.
            return null
        }

        return trackPoints
    }

    /**
     * FUNC404_Trackをgz.csvで保存
     * @param track 保存するトラック
     */
    fun saveTripTrackCsv(context: Context?, serviceName: String, relationId: String, track: FUNC404_Track) {
        val externalDirPath = context?.getExternalFilesDir(null)?.absolutePath
        var dirPath = "${externalDirPath}/JalriTix"

        //MyCarLogフォルダをつくる
        if (File(dirPath).exists()) {
            AppLogger.logger.log("saveCsvFile has parent dir")
        }
        else {
            AppLogger.logger.log("saveCsvFile make parent dir")
            // mkdir creates one level only, so JalriTix has to exist before the vehicle folder is
            // made inside it.
            File(dirPath).mkdir()
        }

        // readTripTracksFromCsv looks only at vehicleId() and has no fallback, so a file written
        // under the resolved id is found later only when vehicleId() gives that same value.
        val vehicleId = dataRepository.vehicleId()
            ?: dataRepository.resolveVehicleId(serviceName, relationId)
        dirPath = "$dirPath/${vehicleId}"

        AppLogger.logger.log("saveCsvFile dir=$dirPath")

        if (File(dirPath).exists()) {
            AppLogger.logger.log("saveCsvFile has dir")
        }
        else {
            AppLogger.logger.log("saveCsvFile make dir")
            File(dirPath).mkdir()
        }

        // csvFilePathは、gzipをさらに解凍したファイル保存先を記録しておく
        val csvFilePath = "$dirPath/${track.tripId}.csv"

        AppLogger.logger.log("saveCsvFile file=$csvFilePath")

        // ファイルがすでに存在してるなら保存しない
        if (File(csvFilePath).exists()) {
            AppLogger.logger.log("saveCsvFile file has storage")
        }
        else {
            AppLogger.logger.log("saveCsvFile file save")
            // The temporary gzip file sits next to the CSV and shares its tripId, with a .gzip
            // suffix.
            val result = saveGzipCsv("$dirPath/${track.tripId}.gzip", csvFilePath, track.tripTrack)

            if (!result) {
                // ファイルの保存に失敗した場合はエラーを出力
                AppLogger.logger.warn("saveCsvFile file save error")
            }
        }
    }

    /**
     * TripIdsからCsvファイルを読み込み、tripIdsが一致するCsvファイルから経路を読み込み
     * @param tripIds 読み込むトリップIDのリスト
     * @return 経路を読み込めた場合はtrue
     */
    fun readTripTracksFromCsv(context: Context?, tripIds: List<String>): Boolean {
        AppLogger.logger.log("readCsvFile start $tripIds")

        try {
            val externalDirPath = context?.getExternalFilesDir(null)?.absolutePath

            val vehicleId = dataRepository.vehicleId()
            // Unlike saveTripTrackCsv, there is no fallback to resolveVehicleId here, so a null id
            // means no folder to read.
            if (vehicleId == null) {
                AppLogger.logger.warn("readCsvFile vehicle id nothing")
                return false
            }

            val dirPath = "$externalDirPath/JalriTix/$vehicleId"
            // trackPointsの格納場所

            val trackTripList = mutableListOf<TripTrack>()
            // A missing file stops the loop and returns false without posting anything, while an
            // unreadable file is only skipped. With tripIds [a, b, c], a missing b.csv returns
            // false, but a b.csv that fails to read posts [a, c].
            for (tripId in tripIds) {

                val csvFilePath = "$dirPath/${tripId}.csv"

                AppLogger.logger.log("readCsvFile file=$csvFilePath")

                // ファイルが存在しない場合は読み込みを中断する
                if (File(csvFilePath).exists()) {
                    AppLogger.logger.log("readCsvFile file has storage")
                    // ファイル読み込み
                    val trackPoints = readTrackPoints(csvFilePath)
                    if (trackPoints != null) {
                        trackTripList.add(TripTrack(tripId, trackPoints))
                    }
                }
                else {
                    AppLogger.logger.log("readCsvFile file has not storage")
                    return false
                }
            }
            // This covers an empty tripIds list and the case where every file failed to read. The
            // caller then shows the internal error dialog.
            if (trackTripList.isEmpty()) {
                AppLogger.logger.warn("readCsvFile file nothing")
                return false
            }
            else {
                // 結果をliveDataにセット
                tripTrackInfoList.postValue(trackTripList)
            }

        } catch (e: Exception) {
            AppLogger.logger.warn("readCsvFile error $e")
            return false
        }
        finally {
            AppLogger.logger.log("readCsvFile end")
        }

        return true
    }

    /**
     * Trackを取得するAPI
     * @param tripIdList 取得するトリップIDのリスト
     */
    suspend fun requestTripTracks(appContext: Context, tripIdList: List<String>) {
        AppLogger.logger.log("requestGetTripTracks start tripIdList=$tripIdList")

        // セットした車両
        val currentCar = dataRepository.getCurrentSelectedCar() ?: return

        // The "0" default applies both when no car is selected and when getDcmGen yields null.
        val dcmGen =
            dataRepository.getCurrentSelectedCar()?.let { selected ->
                dataRepository.getDcmGen(selected.serviceName, selected.relationId)
            } ?: "0"

        AppLogger.logger.log("requestGetTripTracks dcmGen $dcmGen")

        // リクエストを作成
        val request = FUNC404_RequestGetTripTracks(dcmGen, tripIdList)

        AppLogger.logger.log("requestGetTripTracks request $request")

        val result = dataRepository.fetchTripTracks(currentCar.serviceName, currentCar.relationId, request)
        AppLogger.logger.log("requestGetTripTracks response $result")

        // ボディを取得
        val bodyHandler = ApiResponseHandlers.handleSpuiApiForCar("BI005", result, "DIALOG_ID_API_RESPONSE_ERROR")
        AppLogger.logger.log("requestGetTripTracks result $bodyHandler")

        when (bodyHandler) {
            is ApiResult2.Success -> {
                // 正常

                //　成功した場合（レスポンスボディが返ってくる）
                if (result is SuccessResponse<*>) {
                    AppLogger.logger.log("requestGetTripTracks success")

                    // save
                    (result.body as FUNC404_ResponseGetTripTracks).trackList.forEach {
                        saveTripTrackCsv(appContext, currentCar.serviceName, currentCar.relationId, it)
                    }

                    // TripTrackをキャッシュ保存
                    dataRepository.cacheTripTracks(
                        currentCar.serviceName,
                        currentCar.relationId,
                        result.body.trackList
                    )
                }
            }

            is ApiResult2.ShowDialog -> {
                showDialog(bodyHandler.dialogInfo)

            }

            is ApiResult2.Navigate -> {
                // 画面遷移
                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                loading.postValue(false)
            }

            is ApiResult2.ErrorMessage -> {
                showDialog(bodyHandler.dialogInfo)
            }

            is ApiResult2.Failure -> {
                showDialog(bodyHandler.dialogInfo)
            }
        }
    }
}
