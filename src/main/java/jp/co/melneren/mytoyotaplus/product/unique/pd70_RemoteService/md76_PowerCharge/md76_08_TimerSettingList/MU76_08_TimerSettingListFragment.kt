/*
 * Lists charging timer settings through a TimerSettingListViewModel provided by Koin. onCreateView
 * binds the view model, builds a fresh TimerSettingListAdapter and starts brand initialisation on
 * IO. onViewCreated then runs displayInit with the needsReload flag that onCreate set.
 * onDialogPositive routes confirmed dialogs by ID: it navigates to the top screen, logs out and
 * goes to the pre-login screen, or deletes a reservation. initialize observes timerSettingDataList
 * for the fragment's whole lifecycle.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.SettingsListBinding
import app.di.BrandResources
import app.climate.event.ActionGlobalTop
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remote.timer.TimerSettingListAdapter
import app.remote.timer.TimerSettingListViewModel

/**
 * Method ：タイマー設定一覧画面のフラグメント
 */
class MU76_08_TimerSettingListFragment : BaseFragment() {

    override val screenType = ScreenType.Screen_76_08
    override fun getScreenTitle(): String = getString(R.string.mu76_08_title)
    companion object {
        /** 0の定数定義 */
        const val INITIAL_ZERO = 0
    }
    /**
     * The lazy delegate is kept separate so that the property getter below can carry a JvmName
     * while still resolving through Koin.
     */
    private val viewModelLazy = viewModel<TimerSettingListViewModel>()
    @get:JvmName("getTimerSettingListViewModel") val viewModel: TimerSettingListViewModel get() = viewModelLazy.value
    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * True only when the fragment is freshly created, and reset after the first onViewCreated. For
     * example, on first open displayInit(true) runs; on a view recreated after back navigation
     * displayInit(false) runs.
     */
    private var needsReload = false

    /**
     * Method ：ダイアログの肯定ボタン押下時処理
     * Function : ダイアログIDに応じた処理を呼び出す
     * @param dialogId ダイアログID
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        // Any dialog ID not listed here does nothing beyond the superclass handling.
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.postValue(ActionGlobalTop(0))
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block navigates to the pre-login screen and clears loading whether
                // the logout succeeded or threw; errors are only logged.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // postValue is used because this runs on an IO thread, where setValue is
                        // not allowed.
                        getViewModel().loading.postValue( true)
                        getViewModel().forceLogout(
                            viewModel.dataRepository
                        )
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.errorLogger.log( e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_BF003_VEHICLE_INFO_ERROR",
                "DIALOG_ID_BF003_VEHICLE_INFO_CHECK_CHARGING_ERROR" -> {
                // Both vehicle-info dialogs post a null analytics event.
                viewModel.analyticsEvent.postValue(null)
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR",
                "DIALOG_ID_BF025_VEHICLE_INFO_ERROR" -> {
                // 処理なし
            }
            "DIALOG_ID_TIMER_SETTING_DELETE_CONFIRM"-> {
                viewModel.apply {
                    // Deletion runs in viewModelScope on IO, so it continues if the view is torn
                    // down first.
                    viewModelScope.launch(Dispatchers.IO) {
                        deleteReserve()
                    }
                }
            }
            "DIALOG_ID_TIMER_SETTING_RESERVES_OVER_ERROR"-> {
                // 処理なし
            }
        }
    }

    /*
     * 画面が最初に描画されるときのコールバック
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingsListBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel
        // ブランド定数クラスをセット
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // A new adapter is stored on the view model each time the view is created, replacing any
        // earlier one.
        viewModel.timerSettingListAdapter = TimerSettingListAdapter( requireContext(), viewModel)
        viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                initializeBrand()
            }
        }
        // Resets emptyFlag to null whenever the view is built.
        viewModel.emptyFlag.postValue( null)

        return binding.root
    }

    /*
     * onCreateView()の次に呼ばれるイベント
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is copied first because the coroutine may run after the reset below; reading
        // needsReload inside it could then see false.
        val reload = needsReload
        viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                displayInit(reload)
            }
        }

        // 画面回転対応
        // 戻るなど以外でこの画面に遷移したら、データを更新
        if (needsReload) {
            // Later view recreations, such as returning via back, skip the reload.
            needsReload = false
        }
    }

    /**
     * A null savedInstanceState means the fragment is new. After a restore, such as rotation,
     * needsReload stays false, so displayInit is told not to reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 画面回転対応
        // 次回値を取得・設定する必要があるかどうかを判定
        if (savedInstanceState == null) {
            // savedInstanceStateが Null のときは、データを取得・設定する必要がある
            needsReload = true
        }
    }

    override fun initialize() {
        // Observing with the fragment as owner, not the view's lifecycle owner, keeps the observer
        // across view recreations.
        viewModel.timerSettingDataList.observe(this, TimerSettingListObserver(this))
    }
}
