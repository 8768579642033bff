package app.confirmation

import androidx.core.app.NotificationCompat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.di.BrandResources

import com.google.firebase.messaging.RemoteMessage

import app.bravibex.RemoteAcLoadingToInActiveAction
import app.remote.aircon.BraviBexLoadingToTopDirections
import app.remote.aircon.BraviBexToConfirmationStartupDirections
import app.airconditioner.nav.AirConditionerTopToReserveAction
import analytics.AnalyticsEvent
import app.base2.BaseFragment
import battery.BatteryStatus
import app.item.BelriVioData
import com.github.mikephil.charting.data.BarEntry as BarPoint
import com.github.mikephil.charting.data.BarDataSet as BarSeries
import com.github.mikephil.charting.data.BarData as BarSeriesData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter as IndexLabelFormatter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import logging.AppLogger
import app.push.SolarXAxisRenderer
import app.push.SolarYAxisRenderer

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry.MU13_08_ConfirmationReservationInquiryFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListNoShopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin.MU22_01_MessageBeforeLoginFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_01_GalneDexDescription.MU72_01_GalneDexDescriptionFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.MU73_10_AlvoNexFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv.MU75_00_RemoteAirConditionerLoading18phvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv.MU75_01_RemoteAirConditionerTop18phvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion18phv.MU75_12_RemoteStopRequestCompletion18phvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv.MU76_01_Battery18PhvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserveSelectWeek18PhvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex.MU76_06_RenveVexFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_SolarHistory18Phv.MU76_06_SolarHistory18PhvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu912_sample.MU912_SampleFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample.MU926_SampleFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.launch

/**
 * 画面ごとのイベントObserver（kind で対象画面の処理を切り替える）
 */
class FragmentEventObserver(
        @JvmField val owner: BaseFragment,
        @JvmField val kind: Int
) : Observer<Any?> {
    companion object {
        private const val ZERO = 0
    }

    /**
     * Used by kind 26 only. The owner must be MU912_SampleFragment. Nothing is shown when the
     * fragment has no context.
     */
    private fun showExpandPushNotification(value: Any?) {
        val testEventObserver = owner as MU912_SampleFragment
        val message = value as String?
        AppLogger.d("show expand push notification : $message")
        val context = testEventObserver.context
        if (context != null) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // NotificationChannel needs API level 26 or higher. Registering the same channel id
            // again does not add a second channel.
            val channel = NotificationChannel("CHANNEL_ID", "CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "descriptionText"
            manager.createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(context, "CHANNEL_ID")
            builder.setSmallIcon(R.drawable.sample_ic_notifications_active_black_24dp)
            builder.setContentTitle("title678901234567890123456789012345678901234567890123456789012345678901234567890")
            builder.setContentText("content78901234567890123456789012345678901234567890123456789012345678901234567890")
            val style = NotificationCompat.BigTextStyle()
            style.bigText("big45678901234567890123456789012345678901234567890123456789012345678901234567890")
            builder.setStyle(style)
            val notification = builder.build()
            // Fixed id 0: each call replaces the previous notification instead of stacking a new
            // one.
            manager.notify(0, notification)
        }
    }

    /**
     * Reached for every kind not listed above, so the owner must be
     * MU98_03_SettingNotificationFragment. The value must be a non-null AnalyticsEvent, or the
     * cast throws.
     */
    private fun sendSettingNotificationAnalytics(value: Any?) {
        val fragment = owner as MU98_03_SettingNotificationFragment
        val event = value as AnalyticsEvent

        AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
        fragment.getViewModel().myannoEventQueue.postValue(event)
    }

    /**
     * Only a non-null value that differs from the saved flag starts an update, with a missing
     * saved flag counted as false. Example: saved null, value true starts an update; value false
     * does nothing.
     */
    private fun updateVariousNoticesChecked(value: Any?) {
        val fragment = owner as MU98_02_SettingAppFragment
        val variousNoticesChecked = value as Boolean?
        AppLogger.d("Observer variousNoticesChecked $variousNoticesChecked")

        val saveVariousNoticesChecked = fragment.getSettingAppViewModel().savedVariousNoticesChecked.value ?: false
        AppLogger.d("Observer variousNoticesChecked saveVariousNoticesChecked $saveVariousNoticesChecked")
        if (variousNoticesChecked != null && variousNoticesChecked != saveVariousNoticesChecked) {
            val settingAppViewModel = fragment.getSettingAppViewModel()
            // The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // first.
            settingAppViewModel.viewModelScope.launch(Dispatchers.IO) {
                settingAppViewModel.variousNoticesEditCheckAndUpdateFlag(variousNoticesChecked)
            }
        }
    }

    /**
     * Dispatches on kind, fixed at construction. Each branch casts owner to one fragment type, so
     * a kind paired with any other owner throws ClassCastException on the first change. Any kind
     * outside 0..28 falls to the else branch.
     */
    override fun onChanged(value: Any?) {

        when (kind) {
            // kind 0 (MU13_08 isSending observer) moved to mu13_08_ConfirmationReservationInquiry/ReservationSendObserver
            1 -> {
                val fragment = owner as MU13_11_DisplayCarSelectFragment
                val message = value as RemoteMessage?

                AppLogger.d("observe pushReceivedEvent: $message")

                // プッシュ通知されたメッセージのカテゴリを取得
                val category = message!!.data["category"]
                val messageCategory = PushNotificationCategory.lookup.fromCategory(category)

                when (messageCategory) {
                    PushNotificationCategory.I11 -> {
                        val carSelectViewModel = fragment.getCarSelectViewModel()
                        carSelectViewModel.onPushReceived(fragment.requireContext())
                    }
                    else -> {
                    }
                }
            }
            2-> {
                val fragment = owner as MU13_13_NoticeListFragment
                val list = value as ArrayList<*>?

                AppLogger.d("Observer displayList : $list")
                // The value is only checked for null. The adapter is filled from the ViewModel's
                // displayList, and an empty or null displayList leaves the adapter unchanged.
                if (list != null) {
                    val noticeListViewModel = fragment.getNoticeListViewModel()
                    val displayList = noticeListViewModel.displayList.value
                    if (displayList != null && displayList.size > ZERO) {
                        val adapter = noticeListViewModel.adapter
                        AppLogger.d("update start. $displayList")
                        adapter.items = displayList
                        adapter.notifyDataSetChanged()
                        AppLogger.d("update end.")
                    }
                }
            }
            3 -> {
                val fragment = owner as MU13_13_NoticeListNoShopFragment
                val pageUrl = value as AnalyticsEvent?

                AppLogger.d("Observer showExternalBrowserEvent url:$pageUrl")
                // The value is an AnalyticsEvent handed to showExternalBrowser inside a coroutine
                // on AppDispatchers.dispatcher. Null values do nothing.
                if (pageUrl != null) {
                    fragment.getNoticeListNoShopViewModel().viewModelScope.launch(Dispatchers.IO) {
                        fragment.showExternalBrowser(pageUrl)
                    }

                }

            }
            4 -> {
                val fragment = owner as MU13_14_NoticeDetailFragment
                val tel = value as String?

                AppLogger.d("callEvent event : $tel")
                // Null or blank numbers are skipped. ACTION_DIAL only opens the dialer with the
                // number filled in, e.g. "0123" becomes "tel:0123"; no call is placed.
                if (!tel.isNullOrBlank()) {
                    val uri = Uri.parse("tel:$tel")
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    fragment.startActivity(intent)
                }
            }
            5 -> {
                val fragment = owner as MU15_03_BelriVioEditFragment
                val ht = value as BelriVioData?

                AppLogger.d("Observer deleteImageDialog $ht")
                // deleteImage receives the image before the confirmation dialog event is emitted,
                // so it is already held when the dialog appears. A null value emits neither.
                if (ht != null) {
                    fragment.getBelriVioEditViewModel().deleteImage.postValue(ht)
                    fragment.getBelriVioEditViewModel().dialogEvent.postValue(
                        Dialog.DialogInfo("DIALOG_ID_DELETE", MessageId.C00022, Dialog.TAG.CONFIRMATION_DIALOG)
                    )
                }
            }
            6 -> {
                val fragment = owner as MU21_01_SplashFragment
                // The same analytics pattern is used by kinds 6, 7, 9, 11 and 19. A null value
                // throws at the non-null cast.
                val event = value as AnalyticsEvent

                AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
                fragment.getViewModel().myannoEventQueue.postValue(event)
            }
            7 -> {
                val fragment = owner as MU22_01_MessageBeforeLoginFragment
                val event = value as AnalyticsEvent

                AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
                fragment.getViewModel().myannoEventQueue.postValue(event)
            }
            // kind 8 (MU23_01 sessionUrlEvent observer) moved to mu23_01_TopBeforeLogin/BrowserEventObserver
            9 -> {
                val fragment = owner as MU33_01_TroubleFragment
                val event = value as AnalyticsEvent

                AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
                fragment.getViewModel().myannoEventQueue.postValue(event)
            }

            10 -> {
                val fragment = owner as MU37_02_CarRegistrationGuideFragment
                val type = value as MU37_02_CarRegistrationGuideViewModel.TransitionType?

                AppLogger.d("Observer transitionType event $type")

                // All three transition types make the same call. null and any other type do
                // nothing.
                when (type) {
                    MU37_02_CarRegistrationGuideViewModel.TransitionType.TO_CAR_REGISTERED_FRAGMENT -> {
                        val navController = fragment.findNavController()
                        navController.popBackStack()
                    }
                    MU37_02_CarRegistrationGuideViewModel.TransitionType.TO_HOME_MENU -> {
                        val navController = fragment.findNavController()
                        navController.popBackStack()
                    }
                    MU37_02_CarRegistrationGuideViewModel.TransitionType.TO_CARF_FRAGMENT -> {
                        val navController = fragment.findNavController()
                        navController.popBackStack()
                    }
                    else -> {
                    }
                }
            }
            11 -> {
                val fragment = owner as MU37_01_TutorialFragment
                val event = value as AnalyticsEvent

                AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
                fragment.getViewModel().myannoEventQueue.postValue(event)
            }
            // kind 12 (MU72_01 loadingState observer) moved into MU72_01_GalneDexDescriptionFragment
            // kind 13 (MU73_08 messageEvent observer) moved into MU73_08_ConfirmPinInfomationFragment
            // kind 14 (MU73_10 observer) moved into MU73_10_AlvoNexFragment
            15-> {
                val fragment = owner as MU75_00_BraviBexLoadingFragment
                val enable = value as AirConditionerEnable?

                if (enable != null) {
                    // Both enable and airConditionerType must be non-null. Otherwise loading is
                    // left unchanged and no navigation is posted.
                    val acType = fragment.getViewModel().airConditionerType.value
                    if (acType != null) {
                        fragment.getViewModel().loading.postValue(false)
                        fragment.getViewModel().navigationEvent.postValue(
                            RemoteAcLoadingToInActiveAction(
                                acType, enable
                            ))
                    }
                }

            }
            // kind 16 (MU75_00 18phv settingLiveData observer) moved to mu75_00_RemoteAirConditionerLoading18phv/Loading18phvSettingObserver

            17 -> {
                val fragment = owner as MU75_01_BraviBexTopFragment
                // Non-null cast: a null value throws. Navigation needs a non-null
                // airConditionerType; the third argument is always null.
                val stat = value as Boolean

                if(stat) {
                    val acType = fragment.getTopViewModel().airConditionerType.value
                    if (acType != null) {
                        fragment.getTopViewModel().navigationEvent.postValue(
                            AirConditionerTopToReserveAction(
                                acType,
                                fragment.getArgs().enable,
                                null
                            )
                        )
                    }
                }
            }
            // kind 18 (MU75_01 18phv read-next observer) moved into MU75_01_RemoteAirConditionerTop18phvFragment
            // kind 19 (MU75_12 18phv completion observer) moved into MU75_12_RemoteStopRequestCompletion18phvFragment
            20 -> {
                val fragment = owner as MU76_01_Battery18PhvFragment


                // The value is passed through as is, null included.
                fragment.getBatteryViewModel().updateBatteryStatus(value as BatteryStatus?)
            }

            // kind 21 (MU76_04 18phv push observer) moved to mu76_04_ChargeReserve18Phv/SelectWeekPushObserver
            22 -> {
                val fragment = owner as MU76_06_RenveVexFragment

                val context = fragment.requireContext()
                // BrandResources.instance must be set before this kind fires, or a
                // RuntimeException is thrown.
                val userSettingData = BrandResources.instance ?: throw RuntimeException("should be initialize")

                // If renveVexList is non-null it must hold at least six entries, since
                // get(0)..get(5) are read directly. A null list or null entry gives 0f. Amounts
                // are divided by 1000, e.g. 2500f becomes 2.5f.
                val y1 = (fragment.getRenveVexViewModel().renveVexList?.get(0)?.amount ?: 0f) / 1000
                val y2 = (fragment.getRenveVexViewModel().renveVexList?.get(1)?.amount ?: 0f) / 1000
                val y3 = (fragment.getRenveVexViewModel().renveVexList?.get(2)?.amount ?: 0f) / 1000
                val y4 = (fragment.getRenveVexViewModel().renveVexList?.get(3)?.amount ?: 0f) / 1000
                val y5 = (fragment.getRenveVexViewModel().renveVexList?.get(4)?.amount ?: 0f) / 1000
                val y6 = (fragment.getRenveVexViewModel().renveVexList?.get(5)?.amount ?: 0f) / 1000
                // Bars sit at x = 1f..6f, one per history entry in list order.
                val data = arrayListOf(
                    BarPoint(1f, y1),
                    BarPoint(2f, y2),
                    BarPoint(3f, y3),
                    BarPoint(4f, y4),
                    BarPoint(5f, y5),
                    BarPoint(6f, y6))
                AppLogger.d("createBarChart input:$data")

                // Y軸の上限判定に使う最大値を求める
                var maxMultiyYValue = 0f
                data.forEach {
                    if (it.y > maxMultiyYValue){
                        maxMultiyYValue = it.y
                    }
                }

                val dataSet = BarSeries(data, "")
                dataSet.isHighlightEnabled = false
                // Uses the brand bar colour when parseColor returns non-null, otherwise
                // R.color.button_primary.
                val barTextColor = fragment.getRenveVexViewModel().parseColor(userSettingData.barColor())
                    ?: ContextCompat.getColor(context, R.color.button_primary)
                dataSet.setColors(barTextColor)

                val barData = BarSeriesData(dataSet)
                // Width is in x-axis units. With bars one unit apart, 0.31f leaves 0.69f of space
                // between neighbours.
                barData.barWidth = 0.31f
                barData.calcMinMax()
                barData.notifyDataChanged()

                fragment.binding.mu7606BarChart.apply {
                    setData(barData)
                    legend.isEnabled = false

                    //空白の段を作成するための処理
                    val nullSpace = ""
                    // Seven labels with a blank first one, so the six month labels take indices
                    // 1..6, matching the bar x positions 1f..6f.
                    val months = arrayOf<String>(
                        nullSpace,
                        "${fragment.getRenveVexViewModel().renveVexList?.get(0)?.month}月",
                        "${fragment.getRenveVexViewModel().renveVexList?.get(1)?.month}月",
                        "${fragment.getRenveVexViewModel().renveVexList?.get(2)?.month}月",
                        "${fragment.getRenveVexViewModel().renveVexList?.get(3)?.month}月",
                        "${fragment.getRenveVexViewModel().renveVexList?.get(4)?.month}月",
                        "${fragment.getRenveVexViewModel().renveVexList?.get(5)?.month}月")

                    xAxis.valueFormatter = IndexLabelFormatter(months)
                    xAxis.setLabelCount(6, true)
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.setDrawGridLines(false)
                    // The same parsed text colour is reused for the left axis, with the same
                    // text_secondary fallback.
                    val textLabelColor = fragment.getRenveVexViewModel().parseColor(userSettingData.textColor())
                    xAxis.textColor = textLabelColor
                        ?: ContextCompat.getColor(context, R.color.text_secondary)

                    val bgColorInteger = ContextCompat.getColor(context, R.color.fill_white)
                    val bgColor = fragment.getRenveVexViewModel().parseColor(userSettingData.backgroundColor())

                    val shadowColorInteger = ContextCompat.getColor(context, R.color.fill_gray)
                    val shadowColor = fragment.getRenveVexViewModel().parseColor(userSettingData.shadowColor())


                    // 2 * 2f = 4f extra bottom offset, 2 * 6f = 12f extra left offset.
                    setExtraBottomOffset(2 * 2f)
                    // Background and shadow fall back to fill_white and fill_gray when the brand
                    // colours do not parse.
                    setXAxisRenderer(SolarXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        getTransformer(YAxis.AxisDependency.LEFT),
                        bgColor ?: bgColorInteger,
                        shadowColor ?: shadowColorInteger
                    ))
                    xAxis.setDrawGridLines(false)
                    //左オフセット
                    setExtraLeftOffset(2* 6f)

                    axisLeft.apply {
                        textColor = textLabelColor ?: ContextCompat.getColor(context, R.color.text_secondary)
                        setDrawGridLines(false)
                        setDrawGridLines(false)
                        axisMinimum = 0f

                        // 最大値が0.5未満の場合はY軸の上限を0.5にする
                        if (0.5f > maxMultiyYValue) axisMaximum = 0.5f
                        setLabelCount(6)
                    }
                    setRendererLeftYAxis(SolarYAxisRenderer(
                        viewPortHandler,
                        axisLeft,
                        getTransformer(axisLeft.axisDependency)
                    ))
                    axisRight.isEnabled = false
                    xAxis.setDrawGridLines(false)
                    axisLeft.granularity = 1f

                    // chart disable
                    setDescription(null)
                    setEnabled(false)
                    setScaleXEnabled(false)
                    setScaleEnabled(false)

                    setPinchZoom(false)

                    //ビューを更新
                    invalidate()
                }

            }

            // kind 23 (MU76_06 18phv push observer) moved to mu76_06_SolarHistory18Phv/SolarHistory18PhvPushObserver
            24-> {
                val fragment = owner as MU76_08_TimerSettingListFragment

                @Suppress("UNCHECKED_CAST")
                val timerSettingData = value as List<Nothing>

                val itemListViewModel = fragment.getTimerSettingListViewModel()

                // List equality compares element by element, so re-posting an equal list never
                // refreshes the adapter. A null value throws at the non-null cast above.
                if (timerSettingData != itemListViewModel.getAdapter().items)
                {
                    val timerSettingRecyclerViewAdapter = itemListViewModel.getAdapter()

                    AppLogger.d("update start. $timerSettingData")
                    timerSettingRecyclerViewAdapter.items = timerSettingData
                    timerSettingRecyclerViewAdapter.notifyDataSetChanged()
                    AppLogger.d("update end.")
                }
            }

            25-> {
                val fragment = owner as MU76_10_TimerSettingFragment

                AppLogger.d("saveEvent observe")

                val viewModel = fragment.getTimerSettingViewModel()
                // The value is ignored. Each change starts a separate callReserve coroutine.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.callReserve()
                }
            }

            26 -> {
                showExpandPushNotification(value)
            }

            27 -> {
                val fragment = owner as MU926_SampleFragment
                val shown = value as Boolean?
                AppLogger.d("showMediumPriorityDialog2Event $shown")
                // A null value throws. false emits no dialog.
                if (shown!!) {
                    fragment.getSampleViewModel().dialogEvent.postValue(
                        Dialog.DialogInfo("DIALOG_ID_ERROR_DIALOG_2", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                    )
                }
            }

            28 -> {
                updateVariousNoticesChecked(value)
            }

            else -> {
                sendSettingNotificationAnalytics(value)
            }
        }
    }
}
