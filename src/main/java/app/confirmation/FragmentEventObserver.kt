/*
 * Routes LiveData emissions to screen-specific handling: one observer instance is created per
 * observed stream with its host fragment and an integer kind, and onChanged switches on that kind
 * to cast the owner and the emitted value to the types that screen uses. Most branches turn the
 * value into a follow-up on the fragment's ViewModel, such as an analytics event, a navigation
 * event, a loading flag, a dialog request or a background update. Kind 10 instead pops the
 * navigation back stack directly. No cast is checked against kind, so each caller must pair a kind
 * with the matching fragment and value type, or the cast throws ClassCastException.
 */
package app.confirmation



import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope



import com.google.firebase.messaging.RemoteMessage

import app.bravibex.RemoteAcLoadingToInActiveAction
import app.airconditioner.nav.AirConditionerTopToReserveAction
import analytics.AnalyticsEvent
import app.base2.BaseFragment
import app.item.BelriVioData
import kotlinx.coroutines.Dispatchers
import logging.AppLogger

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_01_GalneDexDescription.MU72_01_GalneDexDescriptionFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.MU73_10_AlvoNexFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv.MU75_01_RemoteAirConditionerTop18phvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion18phv.MU75_12_RemoteStopRequestCompletion18phvFragment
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
     * Serves every kind without its own branch. The owner must be an
     * MU98_03_SettingNotificationFragment, and the value must be a non-null AnalyticsEvent,
     * because a null fails the non-null cast. The event is queued with postValue, so observers of
     * myannoEventQueue receive it later on the main thread rather than inside this call.
     */
    private fun sendSettingNotificationAnalytics(value: Any?) {
        val fragment = owner as MU98_03_SettingNotificationFragment
        val event = value as AnalyticsEvent

        AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
        fragment.getViewModel().myannoEventQueue.postValue(event)
    }

    /**
     * Forwards the toggle only when it differs from the value last saved in the ViewModel. The
     * owner must be an MU98_02_SettingAppFragment, and the value must be a Boolean or null.
     */
    private fun updateVariousNoticesChecked(value: Any?) {
        val fragment = owner as MU98_02_SettingAppFragment
        val variousNoticesChecked = value as Boolean?
        AppLogger.d("Observer variousNoticesChecked $variousNoticesChecked")

        // A missing saved value counts as false. With nothing saved, an emitted true starts an
        // update, while an emitted false does nothing.
        val saveVariousNoticesChecked = fragment.getSettingAppViewModel().savedVariousNoticesChecked.value ?: false
        AppLogger.d("Observer variousNoticesChecked saveVariousNoticesChecked $saveVariousNoticesChecked")
        // A null emission is ignored. An emission equal to the saved value is also skipped, so
        // repeating the same state never relaunches the update.
        if (variousNoticesChecked != null && variousNoticesChecked != saveVariousNoticesChecked) {
            val settingAppViewModel = fragment.getSettingAppViewModel()
            // The update runs on Dispatchers.IO inside viewModelScope. Its lifetime therefore
            // follows the ViewModel rather than this observer, and it is cancelled when the
            // ViewModel is cleared.
            settingAppViewModel.viewModelScope.launch(Dispatchers.IO) {
                settingAppViewModel.variousNoticesEditCheckAndUpdateFlag(variousNoticesChecked)
            }
        }
    }

    /**
     * LiveData calls this on the main thread for each emission. Because kind is fixed at
     * construction, a given instance only ever runs one branch.
     */
    override fun onChanged(value: Any?) {

        when (kind) {
            // kind 0 (MU13_08 isSending observer) moved to mu13_08_ConfirmationReservationInquiry/ReservationSendObserver
            1 -> {
                val fragment = owner as MU13_11_DisplayCarSelectFragment
                // The value is a Firebase RemoteMessage. The non-null assertion on the next access
                // means a null emission throws before the category is read.
                val message = value as RemoteMessage?

                AppLogger.d("observe pushReceivedEvent: $message")

                // プッシュ通知されたメッセージのカテゴリを取得
                val category = message!!.data["category"]
                // The category comes from the message's data map and is null when that key is
                // absent. It is resolved through PushNotificationCategory.lookup before matching.
                val messageCategory = PushNotificationCategory.lookup.fromCategory(category)

                // Only I11 triggers work here, and every other result is ignored. onPushReceived
                // gets the fragment's context via requireContext, which requires the fragment to
                // be attached when the push arrives.
                when (messageCategory) {
                    PushNotificationCategory.I11 -> {
                        val carSelectViewModel = fragment.getCarSelectViewModel()
                        carSelectViewModel.onPushReceived(fragment.requireContext())
                    }
                    else -> {
                    }
                }
            }
            // kind 2 (MU13_13 displayList observer) moved to mu13_13_NoticeList/DisplayListObserver
            // kind 3 (MU13_13 showExternalBrowserEvent observer) moved to mu13_13_NoticeList/StoreUriObserver
            // kind 4 (MU13_14 callEvent observer) moved to mu13_14_NoticeDetail/CallEventObserver
            // kind 5 (MU15_03 imageDataEvent observer) moved to app/carimage/edit/DeleteImageDialogObserver
            // kind 6 (MU21_01 analyticsHandler observer) moved to mu21_01_Splash/SplashAnalyticsObserver
            // kind 7 (MU22_01 analyticsEvent9 observer) moved to mu22_01_MessageBeforeLogin/MessageBeforeLoginAnalyticsObserver
            // kind 8 (MU23_01 sessionUrlEvent observer) moved to mu23_01_TopBeforeLogin/BrowserEventObserver
            9 -> {
                // Kinds 9 and 11 repeat the analytics forwarding of
                // sendSettingNotificationAnalytics for other owner fragments. Each posts to its
                // own ViewModel's queue, and each also needs a non-null AnalyticsEvent.
                val fragment = owner as MU33_01_TroubleFragment
                val event = value as AnalyticsEvent

                AppLogger.d("send analytics event : event=${event.event}, param=${event.param}")
                fragment.getViewModel().myannoEventQueue.postValue(event)
            }

            10 -> {
                val fragment = owner as MU37_02_CarRegistrationGuideFragment
                val type = value as MU37_02_CarRegistrationGuideViewModel.TransitionType?

                AppLogger.d("Observer transitionType event $type")

                // All three handled transition types do the same thing: they pop the current
                // destination off the fragment's back stack. A null type, or any other type,
                // leaves navigation unchanged.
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
                // Navigating away from loading needs both the emitted AirConditionerEnable and the
                // ViewModel's airConditionerType. If either is null, nothing is posted, and the
                // loading flag keeps its current value.
                val enable = value as AirConditionerEnable?

                if (enable != null) {
                    val acType = fragment.getViewModel().airConditionerType.value
                    if (acType != null) {
                        // The loading flag is cleared in the same step that posts
                        // RemoteAcLoadingToInActiveAction. That action carries the air-conditioner
                        // type together with the emitted enable state.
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
                // The value must be a non-null Boolean, since the non-null cast throws on null. An
                // emitted false does nothing.
                val stat = value as Boolean

                if(stat) {
                    val acType = fragment.getTopViewModel().airConditionerType.value
                    if (acType != null) {
                        // When the stat is true and the type is known, the reserve action is built
                        // from the ViewModel's air-conditioner type, the enable flag from the
                        // fragment's navigation arguments, and null as the third argument. Until
                        // airConditionerType holds a value, a true emission posts nothing.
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
            // kind 20 (MU76_01 18phv chargeTopDisplayData observer) moved to mu76_01_Battery18Phv/ChargeTopDisplayDataObserver

            // kind 21 (MU76_04 18phv push observer) moved to mu76_04_ChargeReserve18Phv/SelectWeekPushObserver
            // kind 22 (MU76_06 loadedEvent bar chart observer) moved to mu76_06_RenveVex/RenveVexChartObserver

            // kind 23 (MU76_06 18phv push observer) moved to mu76_06_SolarHistory18Phv/SolarHistory18PhvPushObserver
            // kind 24 (MU76_08 timerSettingDataList observer) moved to md76_08_TimerSettingList/TimerSettingListObserver

            // kind 25 (MU76_10 saveEvent observer) moved into MU76_10_TimerSettingFragment (reserveEnabled observer)

            // kind 26 (MU912 pendingValue observer) moved to mu912_sample/ExpandPushNotificationObserver

            27 -> {
                val fragment = owner as MU926_SampleFragment
                val shown = value as Boolean?
                AppLogger.d("showMediumPriorityDialog2Event $shown")
                // The nullable value is forced, so a null emission throws here. True posts an
                // error-dialog request with a fixed dialog id, MessageId.E10001 and the
                // ERROR_DIALOG tag, and false posts nothing.
                if (shown!!) {
                    fragment.getSampleViewModel().dialogEvent.postValue(
                        Dialog.DialogInfo("DIALOG_ID_ERROR_DIALOG_2", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
                    )
                }
            }

            28 -> {
                // Delegates to updateVariousNoticesChecked, which applies the compare-with-saved
                // rule before any update is launched.
                updateVariousNoticesChecked(value)
            }

            else -> {
                // Any kind not matched above lands here, including numbers that have no branch of
                // their own. The owner must therefore be an MU98_03_SettingNotificationFragment,
                // or the cast in the helper throws.
                sendSettingNotificationAnalytics(value)
            }
        }
    }
}
