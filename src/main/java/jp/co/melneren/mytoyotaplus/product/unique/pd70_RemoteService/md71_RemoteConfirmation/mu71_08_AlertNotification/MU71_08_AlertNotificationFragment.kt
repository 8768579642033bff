/*
 * Shows the details of one alert push notification for a vehicle. On each resume it loads the
 * notification chosen by the navigation argument pushId through the view model. It splits the
 * notification's parameter string into detection time, latitude and longitude, and converts the
 * time from UTC to the device time zone. It then picks the title, message and screen type by
 * category and writes everything into view model fields, which the bound layout and the observers
 * set up in initialize read. Whether location is shown comes from the distribution consent list.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification

import alertnotification.AlertNotificationFragmentArgs
import alertnotification.AlertNotificationViewModel
import alertnotification.sendScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.Mu7108AlertNotificationFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_TscTspData
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * 「アラートのお知らせ」画面
 */
class MU71_08_AlertNotificationFragment: BaseFragment() {
    /** 表示用データ */
    @get:JvmName("getAlertViewModel")
    val viewModel: AlertNotificationViewModel by viewModel()

    /** 画面遷移引数 */
    private val args: AlertNotificationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before onCreateView hands the view model to the layout
        // binding.
        viewModel.initBrand()
    }

    override fun getScreenTitle(): String
        {
            return ""
        }

    override fun isRealScreen(): Boolean = true

    override val screenType: ScreenType?
        get() = null

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu7108AlertNotificationFragmentBinding.inflate(inflater)
        // Using the view lifecycle means the layout's LiveData bindings stop updating once the
        // view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iconModel = viewModel
        // Building the view fails with a RuntimeException when BrandResources.instance has not
        // been set yet.
        binding.themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        return binding.root
    }

    override fun initialize() {
        viewModel.apply {

            // 画面表示ログ (the screen_view pair sendScreenViewEvent posts)
            navigationEvent.observe(this@MU71_08_AlertNotificationFragment, AlertAnalyticsObserver(this@MU71_08_AlertNotificationFragment))

            // タイトル
            displayTitle.observe(this@MU71_08_AlertNotificationFragment, AlertTitleObserver(this@MU71_08_AlertNotificationFragment))
        }
    }

    /**
     * Sends the user to the top screen through the view model's navigateEvent and always reports
     * true.
     */
    override fun isUserProfileCompletion(): Boolean {
        // トップ画面へ遷移
        dispatchAction(
            R.id.mu71_08_alert_notification_fragment_to_md00_top_nav,
            viewModel.navigateEvent
        )
        return true
    }

    /**
     * Resumed event
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the displayed values are read again each time the screen
        // returns. lifecycleScope cancels the work when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // 選択された通知の表示情報を設定
            setDisplayInfo()
        }
    }

    /**
     * 表示内容をセットします。
     */
    private suspend fun setDisplayInfo() {
        // Any missing piece ends the method with the fields left unchanged: no notification for
        // pushId, no relationId, a second value that is not DATA381_TscTspData, or a null
        // parameter.
        val tscTspInfo = getViewModel().getPushNotificationInfoTscTsp(args.pushId) ?: return
        val pushNotificationInfo = tscTspInfo.first
        val carId = pushNotificationInfo.relationId ?: return
        val json: String = (tscTspInfo.second as? DATA381_TscTspData)?.parameter ?: return
        val categoryId = pushNotificationInfo.category
        AppLogger.log("setDisplayInfo category=${categoryId} relationId=${carId} parameter=${json}")
        var replaceJson = json
        //文字削除
        replaceJson = replaceJson.removePrefix("[[")
        replaceJson = replaceJson.removeSuffix("]]")
        //文字分割
        val splitStr = replaceJson.split(",")
        val array = splitStr.map {
            it.replace("\"", "")
        }
        // サーバ時間の取得
        val getAlertDate = array[0]
        val getAlertLatitude = array[1]
        val getAlertLongitude = array[2]
        AppLogger.log("getAlertDate $getAlertDate")
        var code: String
        try {
            // The server text has no zone and is parsed with the server format resource. It is
            // treated as UTC, moved to the device zone, then formatted with the display format.
            val instant: LocalDateTime = LocalDateTime.parse(
                getAlertDate, DateTimeFormatter.ofPattern(getString(R.string.mu71_08_server_date_format))
            )
            val utc = ZoneId.of("UTC")
            // UTC has no gaps or overlaps, so a null preferred offset is enough here.
            val result = ZonedDateTime.ofLocal(instant, utc, null).withZoneSameInstant(ZoneId.systemDefault())
            val formatter = DateTimeFormatter.ofPattern(getString(R.string.mu72_02_alert_date_format))
            code = formatter.format(result)
        } catch (ex: DateTimeParseException) {
            // Only parse errors are caught; the screen then shows the error string instead of a
            // time.
            code = getString(R.string.mu71_08_server_date_format_error)
            AppLogger.exception(ex)
        }
        viewModel.detectionTime.value = code
        viewModel.detectionLatitude.value = getAlertLatitude
        viewModel.detectionLongitude.value = getAlertLongitude
        AppLogger.log("setDisplayText ${categoryId}")
        // 車両画像の設定
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.setCarImage(carId) }
        // カテゴリ別の表示文言
        val code1: String
        val code2: String
        val code3: String
        val screenType: ScreenType
        // Categories I01, I03, I04 and I05 each get their own screen type and texts. Any other
        // code falls back to the base screen type with empty texts and an error log.
        when (PushNotificationCategory.fromCode(categoryId)) {
            PushNotificationCategory.I01 -> {
                screenType = ScreenType.Screen_71_08a
                code1 = getString(R.string.mu71_08_title_alarm)
                code2 = getString(R.string.mu71_08_alert_notification_title_alarm)
                code3 = getString(R.string.mu71_08_alert_notification_message_alarm)
            }
            PushNotificationCategory.I03 -> {
                screenType = ScreenType.Screen_71_08b
                code1 = getString(R.string.mu71_08_title_acc_on)
                code2 = getString(R.string.mu71_08_alert_notification_title_acc_on)
                code3 = getString(R.string.mu71_08_alert_notification_message_acc_on)
            }
            PushNotificationCategory.I04  -> {
                screenType = ScreenType.Screen_71_08c
                code1 = getString(R.string.mu71_08_title_acc_off)
                code2 = getString(R.string.mu71_08_alert_notification_title_acc_off)
                code3 = getString(R.string.mu71_08_alert_notification_message_acc_off)
            }
            PushNotificationCategory.I05 -> {
                screenType = ScreenType.Screen_71_08d
                code1 = getString(R.string.mu71_08_title_vehicle_position)
                code2 = getString(R.string.mu71_08_alert_notification_title_vehicle_position)
                code3 = getString(R.string.mu71_08_alert_notification_message_vehicle_position)
            }
            else -> {
                screenType = ScreenType.Screen_71_08
                code1 = ""
                code2 = ""
                code3 = ""
                AppLogger.error("category error $categoryId")
            }
        }

        // 画面表示ログ
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.sendScreenViewEvent(screenType)
        }

        viewModel.categoryId.value = categoryId
        // AlertTitleObserver, registered in initialize, receives this title.
        viewModel.displayTitle.value = code1
        viewModel.alertNotificationTitle.value = code2
        viewModel.alertNotificationMessage.value = code3

        // 配信許諾の取得
        val getDistributingList = viewModel.dataRepository.getDistributings()
        // Location is allowed when the consent list is null, has no entry of kind "311-027", or
        // that entry's result is 1. Any other result, such as 0, turns it off.
        val categoryList = getDistributingList?.firstOrNull { it.kind == "311-027" }
        val locationPermission = if (categoryList == null || categoryList.result == 1) {
            true
        } else {
            false
        }
        viewModel.locationServiceAllowed.value = locationPermission
    }
}
