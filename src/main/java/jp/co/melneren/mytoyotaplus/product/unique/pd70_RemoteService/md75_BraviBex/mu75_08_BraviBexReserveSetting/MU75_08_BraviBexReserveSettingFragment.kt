/*
 * Drives a reservation settings screen: it binds three view models to an inflated layout, seeds
 * the shared setting from navigation arguments, and keeps that setting current as the user picks
 * times. The date and time live in airConditionerViewModel.settingEvent: the navigation arguments
 * or reserveInit fill it, onTimeSet changes its fields in place, and buildReserveInfo reads it
 * back as a DateValue. LiveData from mainViewModel and settingsViewModel is handed to observer
 * objects in initialize. Dialog button results either navigate away or do nothing, depending on
 * the tag.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting

import app.aircon.AirConditionerReservationViewModel
import app.aircon.MU75_08_BraviBexReserveSettingFragmentArgs
import app.aircon.ReserveDialogObserver
import app.aircon.ReserveModelInitBrandCoroutine
import app.aircon.ReserveModelIsPhvCoroutine
import app.aircon.ReserveSendEventObserver
import app.aircon.ReserveSettingObserver
import airconditioner2.AirConditionerSettingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.biometric.BiometricViewModel
import datetime.DateTimeConverter
import datetime.DateTimeFormat
import datetime.DateValue
import app.base2.viewModel
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.ZonedDateTime
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker2.DateTimePickerDialog
import app.picker2.TimePickerDialogFragment

/**
 * 予約設定
 */
@Suppress("UNCHECKED_CAST")
class MU75_08_BraviBexReserveSettingFragment : BaseFragment(), DateTimePickerDialog.OnDateTimePickedListener, TimePickerDialogFragment.TimePickerCallback {

    val mainViewModel: AirConditionerReservationViewModel by viewModel()
    val airConditionerViewModel: AirConditionerSettingViewModel by viewModel()
    val settingsViewModel: BiometricViewModel by viewModel()
    val reserveState by navArgs<MU75_08_BraviBexReserveSettingFragmentArgs>()

    var currentScreenType: ScreenType = ScreenType.Screen_75_08

    /**
     * Reads currentScreenType on each access, so assigning that var changes the reported screen
     * type without any other override.
     */
    override val screenType: ScreenType get() {
        return currentScreenType
    }

    override fun initialize() {
        // Each observer gets this fragment and an index, so one observer class can serve several
        // LiveData sources; keep the index paired with the same source when reordering.
        mainViewModel.isLoading.observe(this, ReserveSendEventObserver(this, 0))
        mainViewModel.isReserving.observe(this, ReserveSettingObserver(this, 0))
        mainViewModel.isDeleting.observe(this, ReserveDialogObserver(this, 0))
        mainViewModel.isUpdated.observe(this, ReserveSendEventObserver(this, 1))
        mainViewModel.isSaved.observe(this, ReserveSettingObserver(this, 1))
        settingsViewModel.authResult.observe(this, ReserveDialogObserver(this, 1))
        settingsViewModel.screenViewEvent.observe(this, ReserveSendEventObserver(this, 2))
        mainViewModel.menuEvent.observe(this, ReserveSettingObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the view model's scope rather than the fragment's, so the brand setup is not
        // cancelled with this fragment's view; the unchecked cast of the coroutine object is why
        // the class suppresses UNCHECKED_CAST.
        mainViewModel.viewModelScope.launch(Dispatchers.Main, block = ReserveModelInitBrandCoroutine(mainViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu7508RemoteAirConditionerReserveSettingFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailModel = mainViewModel
        // Throws if BrandResources has not been set up before this view is created.
        binding.itemModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding.footerModel = airConditionerViewModel

        // apply returns modeType itself, so vehicleType holds the argument value after it has also
        // been stored in mainViewModel.vehicleType.
        val vehicleType = reserveState.modeType.apply { mainViewModel.vehicleType.value = this }
        // also returns the non-null setting, so reserveInit runs only when the arguments carry no
        // setting; an existing reservation is never overwritten with defaults.
        reserveState.setting?.also {
            airConditionerViewModel.settingEvent.value = it
        } ?: airConditionerViewModel.reserveInit(vehicleType)
        airConditionerViewModel.enableEvent.value = reserveState.enable

        mainViewModel.viewModelScope.launch(Dispatchers.Main, block = ReserveModelIsPhvCoroutine(mainViewModel, null) as suspend CoroutineScope.() -> Unit)
        airConditionerViewModel.funcIndividualCarModel()

        return binding.root
    }

    override fun getScreenTitle(): String = requireContext().getString(R.string.md75_remote_air_conditioner_title_reserve)

    override fun getStateHolder(): BaseViewModel {
        return mainViewModel
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    /**
     * アラートダイアログボタン押下時処理：positive
     * @param tag タグ
     */
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block navigates to the pre-login screen and clears the loading flag
                // even when either logout call throws, so the user is never left on this screen
                // after a forced logout.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = (true)
                        viewModel.forceLogout(mainViewModel.dataRepository)
                        forceLogout(mainViewModel.dataRepository)
                    } catch (t: Throwable) {
                        AppLogger.printOnDebug(t, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
                        viewModel.loading.value = (false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, mainViewModel.navigateEvent)
            // 過去の日時で予約設定時
            "DIALOG_ID_RESERVE_PAST_DATETIME" -> Unit
            "DIALOG_ID_RESERVE_API_ERROR" -> Unit
        }
    }

    /**
     * アラートダイアログボタン押下時処理：negative
     * @param tag タグ
     */
    override fun onDialogNegative(tag: String) {
        super.onDialogNegative(tag)
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = (true)
                        viewModel.forceLogout(mainViewModel.dataRepository)
                        forceLogout(mainViewModel.dataRepository)
                    } catch (t: Throwable) {
                        AppLogger.printOnDebug(t, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
                        viewModel.loading.value = (false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, mainViewModel.navigateEvent)
            // 過去の日時で予約設定時
            "DIALOG_ID_RESERVE_PAST_DATETIME"-> Unit
            "DIALOG_ID_RESERVE_API_ERROR" -> Unit
        }
    }

    /**
     * 設定値から予約日時を生成
     */
    fun buildReserveInfo(): DateValue {
      // Returns an empty DateValue when no setting has been loaded, so callers always get a value
      // and must check for emptiness themselves.
      return airConditionerViewModel.settingEvent.value?.let {
        DateValue.of(
            year = it.year,
            month = it.month,
            day = it.day,
            hour = it.hour,
            minute = it.minute,
            DateTimeFormat.standard
        ).withTime(DateValue.empty().time)
      } ?: DateValue.empty()
    }

    /**
     * 時間選択時の処理
     * @param what 種別
     * @param time [DateValue] 時間
     */
    override fun onTimeSet(what: Int, picked: ZonedDateTime) {
        val time = DateValue.from(picked)
        val pattern = DateTimeFormat.standard
        DateTimeConverter.format(time.date, pattern, time.time)

        // If no setting is loaded yet, the picked time is dropped without notice.
        airConditionerViewModel.settingEvent.value?.also {
            it.hour = time.hour
            it.minute = time.minute
            // 種別 1 の場合は日付も反映する
            if (1 == what) {
                time.date.date.also { date ->
                    it.year = date.year
                    it.month = date.month
                    it.day = date.day
                }
            }
            // The fields were changed on the same object, so it is assigned back to the LiveData
            // to make observers and bindings see the change.
            airConditionerViewModel.settingEvent.value = it
        }
    }
}
