package app.carinfo

import app.base2.BaseFragment
import app.brand.BrandLiveDataHolder
import app.home.filter.AutoAlarmNavAction
import app.home.filter.PowerChargeNav
import app.home.filter.BraviBexNav
import app.home.filter.DorraTorNoticeNavAction
import app.logging.AppLogger
import app.navigation.NavigateAction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.databinding.Mu0001RallaLorFragmentBinding
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This file holds one section of the RallaLorFragment class: the code that acts on a pending
// push notification, starts the matching coroutine or navigation, and then resets the pending state.
// Members used here but declared in other sections:
//   fun delayPushNotification(fragment: RallaLorFragment, category: PushNotificationCategory)
//   suspend fun handleNoticePush(fragment: RallaLorFragment, requestCode: Int): Any?
//   suspend fun launchTransitionUri(fragment: RallaLorFragment, requestCode: Int): Any?
class RallaLorFragment : BaseFragment() {
    private val binding: Mu0001RallaLorFragmentBinding by MD00_AutoClearedValue()
    lateinit var panelAdapter: MU00_00_PanelListAdapter
    lateinit var brandSelector: BrandLiveDataHolder

    private val mainViewModel: RallaLorViewModel by activityViewModels()
    private val topViewModel by viewModels<MU00_00_TopViewModel>()
    private val logoutViewModel by activityViewModels<DA56_LogoutViewModel>()
    private val carInfoViewModel by activityViewModels<FC05_CarInfoViewModel>()
    private val appointmentViewModel by activityViewModels<FC32_AppointmentViewModel>()
    private val chargeViewModel by activityViewModels<FC40_ChargeViewModel>()


    /**
     * プッシュ通知の内部処理を実行する
     */
    private fun transitionPushNotification() {
        AppLogger.ErrorLogger.log("transitionPushNotification　PushNotificationId is " + viewModel.pendingPushNotificationRequestCode)
        AppLogger.ErrorLogger.log("transitionPushNotification　PushNotificationCategory is " + viewModel.pendingPushNotificationCategory)
        // Set only by the branches that start a coroutine after turning the loading indicator on.
        // The final block then leaves the indicator on for that coroutine's work instead of
        // clearing it.
        var showLoading = false
        when (viewModel.pendingPushNotificationCategory) {
            //定期診断表示（正常）
            //定期診断表示（異常）
            //定期診断表示（判断保留）
            PushNotificationCategory.REGULAR_DIAGNOSIS_NORMAL,
            PushNotificationCategory.REGULAR_DIAGNOSIS_ABNORMAL,
            PushNotificationCategory.DEFER_DIAGNOSIS,
            PushNotificationCategory.DEFER_DIAGNOSIS_OTHER,
            -> {
                showLoading = true
                mainViewModel.loading.value = true
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                // Launched in the activity-scoped view model's scope, so the work is tied to the
                // activity rather than to this fragment.
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Any failure is only logged. The screen change is skipped and this coroutine
                    // does not clear the loading flag.
                    try {
                        delayPushNotification(this@RallaLorFragment, category) //遅延処理
                        var enable = false
                        val tscTspInfoTmp = viewModel.getPushNotificationInfoTscTsp(requestCode)
                        if (tscTspInfoTmp != null) {
                            val info = tscTspInfoTmp.first
                            val relationId = info.relationId
                            val authorityType = info.authorityType
                            // The license check runs only when both values are present. Otherwise
                            // enable stays false and no screen change happens.
                            if (relationId != null && authorityType != null) {
                                //リモートサービスの利用可否をチェック
                                enable = mainViewModel.checkRemoteServiceLicenseRank(relationId, authorityType)
                            }
                        }
                        // Navigation happens only when the check returned true.
                        if (enable) {
                            //自動車保守アラーム詳細画面へ遷移
                            mainViewModel.navigateEvent.value = AutoAlarmNavAction(requestCode)
                        }
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    }
                }
            }
            //HV/EV診断表示（未連携）
            //HV/EV診断表示（連携可）
            PushNotificationCategory.HV_EV_DIAGNOSIS,
            PushNotificationCategory.HV_EV_DIAGNOSIS_LINKED,
            -> {
                // Screen changes set synchronously here need no loading indicator, so showLoading
                // stays false and loading is cleared at the end.
                mainViewModel.navigateEvent.value = NavigateAction(R.id.action_mu00_00_top_fragment_to_md71_remote_confirmation_nav)
            }
            //車内換気実施通知
            //車内換気終了通知
            PushNotificationCategory.VENTILATION_DONE,
            PushNotificationCategory.VENTILATION_END,
            -> {
            }
            //低圧電源愛車の残容量不足警告通知
            PushNotificationCategory.LOW_VOLTAGE_WARNING -> {
                mainViewModel.navigateEvent.value = DorraTorNoticeNavAction("", "", false)
            }
            //エアコンイモビ解除成功通知
            PushNotificationCategory.SELTEREL_CANCEL_SUCCESS -> {
                mainViewModel.navigateEvent.value = BraviBexNav(false)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.SELTEREL_CANCEL_FAIL_30M -> {
                mainViewModel.navigateEvent.value = BraviBexNav(false)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.SELTEREL_CANCEL_FAIL_60M -> {
                mainViewModel.navigateEvent.value = PowerChargeNav(null)
            }
            //エアコンイモビ解除失敗通知
            PushNotificationCategory.SELTEREL_CANCEL_FAIL_180M -> {
                mainViewModel.navigateEvent.value = PowerChargeNav(null)
            }
            //イモビロック失敗通知
            PushNotificationCategory.SELTEREL_LOCK_FAIL -> {
                mainViewModel.navigateEvent.value = NavigateAction(R.id.action_mu00_00_top_fragment_to_md73_remote_immobilizer_nav)
            }
            //プッシュ配信許諾の不同意後の設定要求
            PushNotificationCategory.PUSH_GRANTING_AUTHORITY -> {
                mainViewModel.navigateEvent.value = NavigateAction(R.id.action_mu00_00_top_fragment_to_md07_push_granting_authority_nav)
            }
            //ガソジャスト編集中
            PushNotificationCategory.GASOJUST_EDITING -> {
                // Uses the fragment-scoped view model's own scope, so the reload is tied to this
                // fragment rather than the activity. Loading is not kept on for it.
                val viewModel = topViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.reloadTopViewModel()
                }
            }
            //ロック完了イモビ作動通知・イモビ作動失敗通知
            PushNotificationCategory.LOCK_COMPLETE_SELTEREL_MOTION,
            PushNotificationCategory.SELTEREL_ACTION_FAIL,
            -> {
                // Captured before launch for the same reason as the diagnosis branch. No delay or
                // loading indicator is used here.
                val requestCode = viewModel.pendingPushNotificationRequestCode
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        launchTransitionUri(this@RallaLorFragment, requestCode)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    }
                }
            }
            //車両盗難警告通知
            PushNotificationCategory.VEHICLE_THEFT_NOTIFICATION,
            //ノックセンサー通知
            PushNotificationCategory.KNOCK_DETECTED,
            //アクセスセンサー通知
            PushNotificationCategory.MOVEMENT_DETECTED,
            //揺動センサー通知
            PushNotificationCategory.SHAKE_DETECTED,
            -> {
                showLoading = true
                mainViewModel.loading.value = true
                // Captured before launch because the pending fields are reset before the coroutine
                // body runs.
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                //ディーラメッセージ画面へ遷移
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        delayPushNotification(this@RallaLorFragment, category) //遅延処理
                        val tscTspInfo = viewModel.getPushNotificationInfoTscTsp(requestCode)
                        if (tscTspInfo != null) {
                            val url = mainViewModel.getDealerMessageUrl(tscTspInfo)
                            // If no URL is found, nothing is shown.
                            if (url != null) {
                                mainViewModel.transitionDealerMessage(url)
                            }
                        }
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    }
                }
            }
            //駆動系診断
            PushNotificationCategory.DRIVING_SYSTEM_DIAGNOSIS -> {
                mainViewModel.navigateEvent.value = NavigateAction(R.id.action_mu00_00_top_fragment_to_md09_drive_diagnosis_nav)
            }
            //新型車市場性調査（メッセージ）
            //新型車種市場性調査インセンティブ（メッセージ）
            //品質アンケート(メッセージ)
            //キャンセル抽選(メッセージ)
            PushNotificationCategory.MARKET_SURVEY,
            PushNotificationCategory.INCENTIVE_MESSAGE,
            PushNotificationCategory.QUALITY_SURVEY_MESSAGE,
            PushNotificationCategory.CANCEL_LOTTERY_MESSAGE,
            -> {
                showLoading = true
                mainViewModel.loading.value = true
                // Captured before launch because the pending fields are reset before the coroutine
                // body runs.
                val requestCode = viewModel.pendingPushNotificationRequestCode
                val category = viewModel.pendingPushNotificationCategory
                //お知らせ画面へ遷移
                mainViewModel.viewModelScope.launch(Dispatchers.Main) {
                    try {
                        delayPushNotification(this@RallaLorFragment, category) //遅延処理
                        handleNoticePush(this@RallaLorFragment, requestCode)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.logError(e, "transitionPushNotification error")
                    }
                }
            }
            //点検整備、給油・電気の充填推奨通知URLの場合は各詳細画面へ遷移
            PushNotificationCategory.RECOMMENDED_SERVICE_GAS,
            PushNotificationCategory.RECOMMENDED_SERVICE_ELECTRIC,
            -> {
                // Passes the category code, unlike the selterel branches, which pass null.
                val category = viewModel.pendingPushNotificationCategory.code
                mainViewModel.navigateEvent.value = PowerChargeNav(category)
            }
            //健康ランド画面遷移
            PushNotificationCategory.ECARE_HEALTH_CHECK,
            PushNotificationCategory.ECARE_TOPIC,
            -> {
                mainViewModel.navigateEvent.value = NavigateAction(R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_nav)

            }
            //その他
            else -> {
            }
        }
        // Clears the pending notification so it is handled only once. -1 and UNKNOWN mark "nothing
        // pending", and UNKNOWN falls into the else branch above. This always runs right after the
        // branch's synchronous part, even when a coroutine is still pending.
        viewModel.pendingPushNotificationClick = false
        viewModel.pendingPushNotificationRequestCode = -1
        viewModel.pendingPushNotificationCategory = PushNotificationCategory.UNKNOWN
        // Branches that launched a delayed coroutine keep loading on. All others, including the
        // empty ones, clear it here.
        if (!showLoading) {
            mainViewModel.loading.value = false
        }
    }

}
