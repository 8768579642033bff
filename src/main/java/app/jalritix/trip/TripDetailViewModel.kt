/*
 * Loads, stores and shows the trip tracks of the selected car. getDailyTrips picks the cached
 * trips that start on a given date and passes their ids to requestGetTripTracks.
 * requestGetTripTracks calls the track API, writes each returned track to a per-vehicle CSV under
 * the app's external files directory, and caches the list. Each track arrives as Base64 GZIP text,
 * which saveTrackCsv turns into a temporary .gzip file and then a .csv file through
 * decodeAndUnzip. readTripCsv later parses that CSV into coordinates and publishes a TripTrack in
 * tripTrackInfo for the map, and deleteTripStorage removes a trip's CSV and its cached rows. API
 * errors become dialog or navigation events that also clear the loading flag.
 */
package app.jalritix.trip

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.carlog.CarLogData
import app.carlog.Coordinate
import app.carlog.TripTrack
import app.data.TripTracksCache
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.LocalDate
import java.util.zip.GZIPInputStream
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC404_RequestGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_ResponseGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_Track
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * トリップ詳細画面のViewModel
 */
class TripDetailViewModel(dataRepository: DataRepository, state: SavedStateHandle): MU08_00_BaseJalriTixViewModel(dataRepository, state) {

    /**
     * トリップ地図ズームレベル
     */
    @JvmField var mapZoomLevel = state.getLiveData<Int>("mapZoomLevel")

    /**
     * トリップ地図バッファサイズ
     */
    @JvmField var mapBufferSize = state.getLiveData<Int>("mapBufferSize")

    /**
     * タイムリーデータ
     */
    @JvmField var displayTimelyData = state.getLiveData<CarLogData>("displayTimelyData")

    /**
     * 開始位置のアイコン
     */
    /** The trip block's visibility (View.VISIBLE once the trip's data is shown, else GONE), as the page's binding reads it. */
    @JvmField val tripVisibility: LiveData<Int> =
        displayTimelyData.map { if (it != null) android.view.View.VISIBLE else android.view.View.GONE }

    /**
     * Like the other state-backed fields, it is read from the SavedStateHandle under its own key,
     * so its value survives process recreation.
     */
    @JvmField val startIcon = state.getLiveData<String>("startIcon")

    /**
     * 終了位置のアイコン
     */
    @JvmField val endIcon = state.getLiveData<String>("endIcon")

    /**
     * トリップ地図上を走行した軌跡を表示する際のトリップラインの色
     */
    @JvmField val tripColor =state.getLiveData<String>("tripColor")

    /**
     * トリップ地図表示用のトリップトラック情報
     */
    @JvmField val tripTrackInfo = state.getLiveData<TripTrack>("tripTrackInfo")

    /**
     * ローディング中かどうかを示す状態管理用のLiveDataオブジェクト。
     */
    @JvmField val isLoading = SingleLiveEvent<Boolean>()

    /**
     * ダイアログの表示状態を制御するための
     * `SingleLiveEvent` 型の可変ライブデータ。
     */
    @JvmField var dialogVisible = SingleLiveEvent<Boolean>()

    /**
     * トリップトラック情報
     */
    @JvmField val tripSelected = SingleLiveEvent<TripTrack>()

    /**
     * タイムリーデータリクエストイベント
     */
    @JvmField val timelyDataEvent = SingleLiveEvent<CarLogData>()

    /**
     * トリップトラックのキャッシュ一覧
     */
    @JvmField val tripList: LiveData<List<TripTracksCache>> =
        dataRepository.carDatabase.healthCheckReportDao().observeAll()

    /**
     * Copies the stored map zoom level and buffer size into mapZoomLevel / mapBufferSize (its
     * `$getConfigMapSetting$1` block, GetConfigMapSetting) on the main thread: the block sets them with setValue.
     */
    fun getConfigMapSetting() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.Main, block = GetConfigMapSetting(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Shows the cached trip [tripId] as displayTimelyData (its `$getAldaBexWhereTripId$1` block,
     * GetAldaBexWhereTripId) on the main thread: the block sets it with setValue.
     */
    fun getAldaBexWhereTripId(tripId: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.Main, block = GetAldaBexWhereTripId(this, tripId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * トリップ情報を取得する
     * @param context 画面の[Context]クラス
     * @param date 取得するトリップ情報の日付
     * @exception e 例外
     */
    suspend fun getDailyTrips(context: Context?, date: LocalDate){
        val logger = AppLogger.ErrorLogger
        try {
            // Keeps only cached trips whose start date-time falls on date. A trip with a null
            // startLocalDateTime compares null with date and is dropped, and a null cache stays
            // null.
            val tripCache = dataRepository.getTripCache()?.filter {
                (it.startLocalDateTime?.toLocalDate() == date)
            }
            logger.debug("getAldaBexWhereDate tripCache=${tripCache}")
            // A null or empty result (no cache, or no trip that day) returns before any API call,
            // so nothing is fetched, saved or cached.
            if(tripCache.isNullOrEmpty()){
                return
            }
            val tripIdList = mutableListOf<String>()
            tripCache.forEach { trip ->
                tripIdList.add(trip.tripId)
            }
            // All ids go out in one request; for example, three trips on the date give one call
            // whose tripIdList has three entries.
            requestGetTripTracks( context, tripIdList)
        }catch (e:Exception){
            // The exception is logged and then rethrown, so the coroutine that called this method
            // still sees the failure.
            logger.logException(e)
            throw e
        }
    }

    /**
     * csvファイルを削除する
     * @param context 画面の[Context]クラス
     * @param tripId 削除するトリップのID
     */
    fun deleteTripStorage(context: Context?, tripId: String) {
        var logger = AppLogger.ErrorLogger
        logger.debug("deleteTripStorage start")
        // 選択している車両が取得できている場合、トリップトラックのキャッシュを削除
        dataRepository.getCurrentSelectedCar()?.let {
            // The cached track row is removed first, keyed by the selected car's serviceName and
            // relationId plus tripId. With no selected car, this step is skipped.
            dataRepository.carDatabase.healthCheckReportDao()
                .deleteByKeys(it.serviceName, it.relationId, tripId)

        }
        try {
            var exRootPath:String? = null
            context?.let { ctx ->
                ctx.getExternalFilesDir(null)?.let { initPath ->
                    exRootPath = initPath.absolutePath
                }
            }
            // Unlike saveTrackCsv, there is no resolveVehicleId fallback here, so a null id only
            // logs an error and leaves any file in place.
            val vehicleId = dataRepository.vehicleId()
            if (vehicleId == null) {
                logger.error("vehicle id get error")
            } else {
                var file = "$exRootPath/JalriTix/$vehicleId/$tripId.csv"
                logger.debug("deleteFile file=$file")
                // A missing file is logged but does not stop the method; the abstractInfoDao rows
                // are still deleted afterwards.
                if (File(file).exists()) {
                    if(File(file).delete()){
                        logger.debug("deleteFile delete success")
                    }else {
                        logger.debug("deleteFile delete failed")
                    }
                }else {
                    logger.error("deleteFile has not file")
                }
            }
        }catch (e:Exception){
            // File errors are swallowed here so that the abstractInfoDao cleanup below still runs.
            logger.logException(e)
        }
        // The selected car is read again and its abstractInfoDao rows for tripId are removed, so
        // both caches for the trip are cleared even when the file step fails.
        dataRepository.getCurrentSelectedCar()?.let {
            dataRepository.carDatabase.abstractInfoDao()
                .deleteByKeys(it.serviceName, it.relationId, tripId)
        }
        logger.debug("deleteTripStorage end")
    }

    /**
     * APIリクエストを行う関数
     *
     * @param context 画面の[Context]クラス
     * @param tripIdList トリップリスト
     */
    suspend fun requestGetTripTracks(context: Context?, tripIdList: List<String>) {
        val logger = AppLogger.ErrorLogger
        logger.debug("requestGetTripTracks start tripIdList=$tripIdList")
        try {
            // With no selected car, the method returns quietly, before any request, dialog or
            // loading change.
            val currentCar = dataRepository.getCurrentSelectedCar()?: return
            // When getDcmGen gives null, the request is built with the string "0" instead.
            val dcmGen = dataRepository.getCurrentSelectedCar()?.let { car ->
                dataRepository.getDcmGen(car.serviceName, car.relationId)
            }?: "0"
            logger.debug("requestGetTripTracks dcmGen $dcmGen")
            val requestData = FUNC404_RequestGetTripTracks(
                dcmGen = dcmGen,
                tripIdList = tripIdList
            )
            logger.debug("requestGetTripTracks request $requestData")
            val response = dataRepository.fetchTripTracks(
                serviceName = currentCar.serviceName, relationId = currentCar.relationId,
                request = requestData,
            )
            logger.debug("requestGetTripTracks response $response")
            // Turns the raw response, with these two string arguments, into one of the ApiResult
            // cases handled below.
            val result = ApiResponseHandlers.handleSpuiApiForCar(
                "BI005",
                response,
                "DIALOG_ID_TRIP_TRACKS_API_ERROR"
            )
            logger.debug("requestGetTripTracks result $result")
            when (result) {
                is ApiResult.Success -> {
                    // Only a SuccessResponse carries the body here; a Success result with any
                    // other response type saves and caches nothing.
                    if(response is SuccessResponse<*>){
                        // Each track is written to its CSV before the whole list is cached.
                        // saveTrackCsv catches its own errors, so one bad track stops neither the
                        // other tracks nor the caching.
                        val carCategory =  response.body as FUNC404_ResponseGetTripTracks
                        carCategory.trackList.forEach { track ->
                            saveTrackCsv(context, currentCar.serviceName, currentCar.relationId, track)
                        }
                        logger.debug("requestGetTripTracks success ${carCategory.trackList}")
                        dataRepository.cacheTripTracks(
                            currentCar.serviceName,
                            currentCar.relationId,
                            carCategory.trackList,
                        )
                    }
                }

                is ApiResult.ShowDialog -> showDialog(result.dialogData)

                is ApiResult.Navigate -> {
                    // Navigating to the main screen also clears loading, as showDialog does for
                    // the three dialog cases.
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    loading.value = false
                }

                is ApiResult.ErrorMessage -> showDialog(result.dialogData)

                is ApiResult.Failure -> showDialog(result.dialogData)
            }
        }catch (e:Exception){
            // The error is logged and rethrown; when called from getDailyTrips, it is logged again
            // there and rethrown once more.
            logger.error("requestGetTripTracks error $e")
            throw e
        }
        logger.debug("requestGetTripTracks end")
    }

    /**
     * ダイアログを表示するメソッド。ダイアログのデータをイベントに設定し、ローディング状態を解除する。
     *
     * @param dialogData 表示するダイアログの内容が含まれたデータ
     */
    fun showDialog(dialogData: Dialog.DialogData) {
        // Setting the dialog event and clearing loading together means every error path routed
        // through here also ends the loading state.
        dialogEvent.value = dialogData
        loading.value = false
    }

    /**
     * csvファイルを読み込む
     * @param context 画面の[Context]クラス
     * @param tripId 読み込むトリップのID
     */
    fun readTripCsv(context: Context?, tripId: String): Boolean{
        val logger = AppLogger.ErrorLogger
        logger.debug("readCsvFile start $tripId")
        try {
            var exRootPath:String? = null
            context?.let { ctx ->
                ctx.getExternalFilesDir(null)?.let { initPath ->
                    exRootPath = initPath.absolutePath
                }
            }
            // A null vehicle id returns false before any file access.
            val vehicleId = dataRepository.vehicleId()
            if (vehicleId == null) {
                logger.error("readCsvFile vehicle id nothing")
                return false
            }
            // This is the same layout that saveTrackCsv writes: the external files dir, then
            // JalriTix, then the vehicle id, then tripId.csv.
            val dirPath ="$exRootPath/JalriTix/$vehicleId"
            val fileName = "$dirPath/$tripId.csv"
            logger.debug("readCsvFile file=$fileName")
            if (File(fileName).exists()) {
                logger.debug("readCsvFile file has storage")
                // tripTrackInfo is set only when parsing succeeds. A file whose lines all fail to
                // parse as numbers still gives an empty list, so it publishes a TripTrack with no
                // coordinates and returns true.
                val coordinates: List<Coordinate>? = parseCsvFile(fileName)
                return if(coordinates != null){
                    tripTrackInfo.value= TripTrack(tripId, coordinates)
                    true
                }else {
                    false
                }
            }else {
                logger.error("readCsvFile file nothing")
                return false
            }
        }catch (e:Exception){
            // Any exception gives false; the finally block logs the end on every path, including
            // the early returns.
            logger.error("readCsvFile error $e")
            return false
        }finally {
            logger.debug("readCsvFile end")
        }
    }

    /**
     * csvファイルを保存する
     * @param context 画面の[Context]クラス
     * @param track 保存するトリップトラック
     */
    fun saveTrackCsv(
        context: Context?, serviceName: String,relationId: String, track: FUNC404_Track
    ) {
        val logger = AppLogger.ErrorLogger
        try {
            var exRootPath:String? = null
            context?.let { ctx ->
                ctx.getExternalFilesDir(null)?.let { initPath ->
                    exRootPath = initPath.absolutePath
                }
            }
            val dir = "$exRootPath/JalriTix"

            if(File(dir).exists()){
                logger.debug("saveCsvFile has parent dir")
            }else {
                logger.debug("saveCsvFile make parent dir")
                // mkdir creates a single level, so JalriTix has to exist before the vehicle folder
                // below it can be created.
                File(dir).mkdir()
            }
            // Uses the current vehicle id, or else resolves one from this car's serviceName and
            // relationId, so saving does not depend on a vehicle being loaded.
            val vehicleId = dataRepository.vehicleId()?:dataRepository.resolveVehicleId(serviceName, relationId)
            val dirPath ="$dir/$vehicleId"
            logger.debug("saveCsvFile dir=$dirPath")
            if(File(dirPath).exists()){
                logger.debug("saveCsvFile has dir")
            }else {
                logger.debug("saveCsvFile make dir")
                // Created only when absent, and only one level deep, which is why the JalriTix
                // parent was created just before.
                File(dirPath).mkdir()
            }
            var file = File(
                "$dirPath/${track.tripId}.csv"
            )
            logger.debug("saveCsvFile file=$file")
            // An existing CSV is kept as it is, so a trip already on disk is never decoded again
            // and its newly received tripTrack text is ignored.
            if (File(file.path).exists()) {
                logger.debug("saveCsvFile file has storage")
            } else {
                logger.debug("saveCsvFile file save")
                // The temporary .gzip sits beside the CSV under the same trip id; decodeAndUnzip
                // deletes it after a successful unzip.
                val filePath = "$dirPath/${track.tripId}.gzip"
                if(!decodeAndUnzip(
                    gzFilePath = filePath,
                    csvFilePath = file.path,
                    encoded = track.tripTrack
                )){
                    // A failed decode is only logged. Because decodeAndUnzip removes a partial
                    // CSV, the next save attempt for this trip will try again.
                    logger.error("saveCsvFile file save error")
                }
            }
        }catch (e:Exception){
            // Any error is logged and swallowed, so requestGetTripTracks moves on to the next
            // track and still caches the list.
            logger.error("saveCsvFile error $e")
        }
    }

    /**
     * Base64エンコードされたGZIPファイルをデコードし、解凍したCSVファイルとして保存する
     *
     * @param gzFilePath GZIP形式のファイルの保存・出力先パス
     * @param csvFilePath 解凍後のCSVファイルの保存先パス
     * @param encoded Base64エンコードされたGZIPデータ
     * @return 処理が成功した場合はtrue、失敗した場合はfalse
     */
    fun decodeAndUnzip(
        gzFilePath: String,
        csvFilePath: String,
        encoded: String
    ): Boolean {
        val logger = AppLogger.ErrorLogger
        var csvCreated = false
        try {
            logger.debug("outputFile start gzFilePath=$gzFilePath csvFilePath=$csvFilePath")
            // Base64をデコードしてgzipファイルとして書き出す
            val encodedBytes = Base64.decode(encoded, Base64.DEFAULT)
            // The decoded bytes are written to disk first; the unzip step below then reads them
            // back from this file rather than from memory.
            val outputFile = File(gzFilePath)
            val gzOut = FileOutputStream(outputFile)
            gzOut.use { it.write(encodedBytes) }
            gzOut.close()
            logger.debug("outputFile gzip success")
            logger.debug("outputFile byteArraySize ${encodedBytes.size}")
            // csvCreated is set only once the CSV output stream has opened, so the catch deletes
            // the CSV only when this call created it.
            FileInputStream(gzFilePath).use { gzIn ->
                GZIPInputStream(gzIn).use { input ->
                    BufferedOutputStream(FileOutputStream(csvFilePath)).use { output ->
                        csvCreated = true
                        // バッファサイズはデコード後のデータサイズとする
                        val size = encodedBytes.size
                        // The buffer is sized to the compressed byte count; for example, 2,048
                        // decoded bytes give a 2,048-byte buffer. The loop copies whatever each
                        // read returns until the end of the stream.
                        val buffer = ByteArray(size)
                        var length: Int
                        // gzファイルのデータを全て読み込むまで繰り返す
                        while ((input.read(buffer).also { length = it }) != -1) {
                            // Only length bytes are written, because a read may fill less than the
                            // whole buffer.
                            output.write(buffer, 0, length)
                        }
                    }
                }
            }
            // The .gzip is deleted only on success. On failure it stays on disk, and only the CSV
            // is removed.
            File(gzFilePath).delete()
            logger.debug("outputFile csv success")
            return true
        }catch (e:Exception) {
            logger.error("outputFile $e")
            // Removing the partial CSV keeps the exists() check in saveTrackCsv from treating a
            // broken file as already saved.
            if (csvCreated) File(csvFilePath).delete()
            return false
        }
    }

    /**
     * CSVファイルを解析し、内容を座標のリストとして返す。
     *
     * @param filePath 解析対象のCSVファイルのパス
     * @return ファイルの各行が座標(X, Y)の形式になっているリスト。解析に失敗した場合はnull
     */
    fun parseCsvFile(filePath: String): List<Coordinate>? {
        val logger = AppLogger.ErrorLogger
        return try {
            val coordinates = mutableListOf<Coordinate>()
            // useLines streams the file line by line and closes it once the sequence has been
            // consumed.
            File(filePath).useLines { line ->
                line.forEach {
                    // Only the first two comma-separated fields are used, as X and Y, and any
                    // further columns are ignored; for example, "1.5,2.25,9" gives Coordinate(1.5,
                    // 2.25).
                    val tokens = it.split(",")
                    // A non-numeric line, such as a header, is skipped through the
                    // NumberFormatException catch. A line with fewer than two fields throws an
                    // index error instead, which the outer catch turns into null for the whole
                    // file.
                    try {
                        val ccoordinateX = tokens[0].toFloat()
                        val coordinateY = tokens[1].toFloat()
                        coordinates.add(Coordinate(ccoordinateX, coordinateY))
                    }catch (e:NumberFormatException){
                        logger.debug("inputFile continue read line $tokens")
                    }
                }
            }
            logger.debug("inputFile success")
            coordinates
        }catch (e:Exception){
            // Any other error, such as an unreadable file, returns null, which readTripCsv treats
            // as failure and answers with false.
            logger.error("inputFile $e")
            null
        }
    }

}
