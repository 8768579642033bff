/*
 * Builds the Android Bundle of analytics event parameters for one screen. It combines the screen
 * identity, the current Tokyo hour, details of the currently selected car read from
 * DataRepository, a hashed user id split into chunks, and an optional corporation flag. Each
 * public suspend method first calls the private common builder, then adds its own view type, page
 * URL or caller-supplied keys on top. The repository is queried again on every call, so nothing is
 * cached between calls besides the constructor values.
 */
package analytics

import android.os.Bundle
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import logging.AppLogger

/**
 * アナリティクス イベントパラメータ
 */
class AnalyticsEventParameter(private val screenType: ScreenType
                                 ,private val dataRepository: DataRepository
) {

    /**
     * 共通パラメータ
     * @return Bundle
     */
    private suspend fun getCommonScreenParameter(d:AnalyticsEventParameter): Bundle {
        // Key in the encrypted preferences for the hashed id; if no value is stored, the code
        // falls back to an empty string further down.
        val sharedPrefKeyHashSubId = "KEY_HASH_SHA256_SUB_ID"
        // Screen name and class come from the screenType of the instance passed in as d, while
        // every repository lookup uses this instance's own dataRepository. The hour is the
        // two-digit Tokyo hour, e.g. 09:05 gives "09".
        val bundle = Bundle()
        // 現在の画面名
        bundle.putString("screen_name", "myt_p_${d.screenType.screenCode}_${d.screenType.screenName}")
        // 画面種別識別子
        bundle.putString("screen_class", "smp_myt_p_${d.screenType.screenCode}")
        // 時間帯
        bundle.putString("hour", LocalDateTime.now(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ofPattern("HH")))

        // Declared outside the first car block so the later car block can write car_name without
        // fetching it again; it stays empty when no car is selected.
        var carName = ""

        //権限種別、車種名、車名、カラーコードを取得
        dataRepository.getCurrentSelectedCar()?.let{ currentCar ->
            val carServiceName = currentCar.serviceName
            val carRelationId = currentCar.relationId
            val carRelationRightType = currentCar.authorityType

            bundle.putString("car_tid", carRelationId)

            val carInfo = dataRepository.getVehicleInfo(carServiceName, carRelationId)

            val relationRightType = CarInfo.AuthorityType.from(carRelationRightType)
            // Owners map to "contractor", share users to "granted", and any other authority type
            // to an empty string.
            val relationRightTypeStr = when(relationRightType){
                CarInfo.AuthorityType.Owner -> "contractor"
                CarInfo.AuthorityType.ShareUser -> "granted"
                else -> ""
            }
            // A service name that matches any OemServiceList entry selects the dispatch model
            // type, otherwise the sales model type is used; missing vehicle info gives an empty
            // model.
            val isDispatch = OemServiceList.values().firstOrNull { it.serviceName == carServiceName } != null

            // 車種名
            val carModelTypeStr = if(isDispatch){
                carInfo?.dispatchModelType ?: ""
            }else {
                carInfo?.salesModelType ?: ""
            }
            // 車名
            carName = dataRepository.getCarName(carServiceName, carRelationId).orEmpty()
            // カラーコード
            val carColor = carInfo?.bodyColorCode ?: ""


            // Four comma-joined fields, e.g. an owner with model type M, name N and color C yields
            // "contractor,M,N,C"; an unknown authority leaves the first field empty, so the string
            // starts with a comma.
            bundle.putString("car_info", "$relationRightTypeStr,$carModelTypeStr,$carName,$carColor")
        }


        // user_id 情報　100文字ごとに分割して送る
        //　暗号化のデータが無い場合には空の文字列を送る
        val userIdStr = dataRepository.encryptedPrefs.encryptedPrefs.getString(sharedPrefKeyHashSubId ,null) ?: ""
        // Splits the id into 100-character pieces, so 250 characters become 100, 100 and 50. An
        // empty id yields no pieces, leaving all three keys empty, and any text past 300
        // characters is not sent.
        val userIdLst = userIdStr.chunked(100)
        bundle.putString("user_id_cd1", userIdLst.getOrNull(0) ?: "")
        bundle.putString("user_id_cd2", userIdLst.getOrNull(1) ?: "")
        bundle.putString("user_id_cd3", userIdLst.getOrNull(2) ?: "")

        //法人限定IDの場合はそのフラグ情報
        dataRepository.getCorporationLimitFlg().let{
            // The key is added only when a flag exists, so without one it is absent rather than
            // empty.
            if(it != null) bundle.putString("corporation_limit_flg", it.code)
        }

        //現在選択中の車のサービス名&車両ID
        dataRepository.getCurrentSelectedCar()?.let { car ->
            val serviceName = car.serviceName
            // Each lookup below falls back to an empty string, so these keys are present whenever
            // a car is selected.
            val relationId = car.relationId

            //車名
            bundle.putString("car_name", carName)

            //データ方式
            val dataDirection =
                dataRepository.getContractInfoWithServicePlanId(serviceName, relationId)?.contractInfoCache?.dateDirection ?: ""
            bundle.putString("data_direction", dataDirection)
            //モデル年式
            val modelYear = dataRepository.getDeviceDirectionInfo(serviceName, relationId)?.dcmModelYear ?: ""
            bundle.putString("dcm_model_year", modelYear)
            //ナビサービス種別
            val navigationServiceType = dataRepository.getDeviceDirectionInfo(serviceName, relationId)?.navigationServiceType ?: ""
            bundle.putString("navigation_service_type", navigationServiceType)
            //メーカーコード
            val makerCode = dataRepository.getVehicleInfo(serviceName, relationId)?.vehicleMakerCode ?: ""
            bundle.putString("maker_code", makerCode)

        }


        return bundle
    }

    /**
     * ネイティブ画面向けイベントパラメータ
     * @return Bundle
     */
    suspend fun getNativeScreenParameter(): Bundle{

        val bundle = getCommonScreenParameter(AnalyticsEventParameter(screenType,dataRepository))

        return bundle
    }

    /**
     * 任意イベントパラメータ
     * @return Bundle
     */
    suspend fun getCustomEventParameter(customBundle: Bundle = Bundle()): Bundle{

        val bundle = getCommonScreenParameter(AnalyticsEventParameter(screenType,dataRepository))

        // Caller keys are copied after the common ones, so a caller key with the same name
        // replaces the common value.
        bundle.putAll(customBundle)

        return bundle
    }

    /**
     * ダイアログ画面向けイベントパラメータ
     * @return Bundle
     */
    suspend fun getDialogScreenParameter(): Bundle{

        // Adds only view_type "dialog" on top of the common keys.
        val bundle = getCommonScreenParameter(AnalyticsEventParameter(screenType,dataRepository))
        //表示種別
        bundle.putString("view_type", "dialog")

        return bundle

    }

    /**
     * WEBVIEW画面向けイベントパラメータ
     * @return Bundle
     */
    suspend fun getWebViewScreenParameter(pageUrl: String?): Bundle{

        // The nullable URL is stored as given, so a null argument produces a page_url entry
        // holding null; the URL is also written to the error logger.
        val bundle = getCommonScreenParameter(AnalyticsEventParameter(screenType,dataRepository))

        //表示種別
        AppLogger.ErrorLogger.log("getWebViewScreenParameter 内部ブラウザKPI送信 ：　" + pageUrl)
        bundle.putString("view_type", "webview")
        //表示ページURL
        bundle.putString("page_url", pageUrl)

        return bundle

    }

    /**
     * ブラウザ画面向けイベントパラメータ
     * @return Bundle
     */
    suspend fun getBrowserScreenParameter(pageUrl: String): Bundle{

        // Same as the WebView variant, except that view_type is "browser" and the URL cannot be
        // null.
        val bundle = getCommonScreenParameter(AnalyticsEventParameter(screenType,dataRepository))

        //表示種別
        AppLogger.ErrorLogger.log("getBrowserScreenParameter 外部ブラウザKPI送信 ：　" + pageUrl)
        bundle.putString("view_type", "browser")

        //表示ページURL
        bundle.putString("page_url", pageUrl)

        return bundle

    }

}
