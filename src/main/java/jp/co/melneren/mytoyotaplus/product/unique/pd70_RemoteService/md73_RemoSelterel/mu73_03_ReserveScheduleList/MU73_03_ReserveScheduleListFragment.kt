/*
 * Shows the reserve schedule list screen. It binds a ReserveScheduleViewModel and a
 * ReserveScheduleAdapter to a data-bound layout, then fills the list through coroutines launched
 * in the view model's scope. onCreate starts the brand setup once, and initialize registers
 * observers for the timer list and the pending state. On each onResume the list is either rebuilt
 * from stored data or requested again, depending on a callback result left on the previous back
 * stack entry. Dialog confirmations become navigation events on the view model, including a forced
 * logout that always ends on the pre-login top screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.Mu7303ReserveScheduleListFragmentBinding
import app.ui.binding.GlobalTopNavigation
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.BrandResources
import selterel.schedule.InitBrandContinuation
import selterel.schedule.InitDisplayDbListContinuation
import selterel.schedule.ReserveListRequest
import selterel.schedule.ReserveScheduleAdapter
import selterel.schedule.ReserveScheduleViewModel
import java.io.Serializable

class MU73_03_ReserveScheduleListFragment : BaseFragment() {

    /**
     * Nothing shown here reassigns this value, so screenType always reports Screen_73_03.
     */
    private var currentScreenType =
        ScreenType.Screen_73_03

    /**
     * Created lazily by Koin and shared by everything on this screen: the state holder, the
     * adapter, the binding's itemData and every launched coroutine.
     */
    val scheduleViewModel: ReserveScheduleViewModel by viewModel()

    companion object {
        // 初期値
        const val DEFAULT_INDEX = 0
    }

    override val screenType: ScreenType get() {
        return currentScreenType
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu73_03_text_bar_title_schedule)
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu73_noitem_toolbar
    }

    override fun getStateHolder(): BaseViewModel {
        return scheduleViewModel
    }

    //データバインド IDのセット
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment attaches the returned root
        // itself.
        val binding: Mu7303ReserveScheduleListFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.mu73_03_reserve_schedule_list_fragment, null, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemData = scheduleViewModel
        // A new adapter is built on each view creation and stored on the view model, replacing the
        // one from any earlier view; listData must be set after this so it gets the same instance.
        scheduleViewModel.scheduleListAdapter = ReserveScheduleAdapter(
            requireContext(),
            scheduleViewModel
        )
        binding.listData = scheduleViewModel.scheduleListAdapter

        // BrandResources.instance must be set before this screen opens, or view creation throws.
        binding.viewModel = BrandResources.instance
            ?: throw RuntimeException("should be initialize")

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation rather than per view, and lives in the view model's
        // scope, so it is not cancelled with the view.
        scheduleViewModel.viewModelScope.launch(Dispatchers.Main,
            block = InitBrandContinuation(scheduleViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun initialize() {
        // Both observers are tied to the fragment's lifecycle, not to the view lifecycle.
        scheduleViewModel.timerList.observe(this, ReserveScheduleListObserver(this))
        scheduleViewModel.pendingState.observe(this, ReserveScheduleErrorObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // The callback result is read from the screen below this one on the back stack; with no
        // such entry, nothing is observed and the list is requested again.
        val navBackStackEntry = findNavController().previousBackStackEntry

        var backCancelled = false

        // 前画面からのコールバック結果を監視
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        // backCancelled is read right after this call, so only a value delivered during observe
        // itself can change the branch below.
        savedStateHandle?.getLiveData<Serializable>("key_CallBackResult")
            ?.observe(viewLifecycleOwner, Observer<Serializable> { value ->
                AppLogger.logger.debug("callback $value")
                if (value == "backCancel") {
                    backCancelled = true
                }
            })

        val savedStateHandle1 = navBackStackEntry?.savedStateHandle
        // Clearing the result means a later resume does not see the same "backCancel" again.
        savedStateHandle1?.remove<Serializable>("key_CallBackResult")

        //　 画面復元時のlist情報更新
        if (backCancelled) {
            // After a cancelled back, the list is rebuilt from stored data instead of being
            // requested again.
            // dbから直近に選択している情報の表示に変更
            scheduleViewModel.viewModelScope.launch(Dispatchers.Main,
                block = InitDisplayDbListContinuation(scheduleViewModel, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // Any resume without a "backCancel" result sends a fresh list request, with "0" as its
            // argument.
            scheduleViewModel.viewModelScope.launch(Dispatchers.Main) {
                ReserveListRequest(scheduleViewModel, "0")()
            }
        }

    }

    override fun isUserProfileCompletion(): Boolean {
        // Posts a return-to-top callback on the view model and returns true.
        scheduleViewModel.analyticsEvent.value =
            Pair("key_CallBack_to_Top", null) as Pair<String, Serializable>
        return true
    }

    // Handle a click on the positive (OK) button of a dialog
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "errorSelterel" -> {
                scheduleViewModel.analyticsEvent.value =
                    Pair("key_CallBack_to_Top", null) as Pair<String, Serializable>
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Loading is shown before logout and cleared in finally, so the navigation and
                // loading reset also happen when logout or clearing login data throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true

                        // ログアウト処理
                        getViewModel().forceLogout(scheduleViewModel.dataRepository)

                        clearLoginData(scheduleViewModel.dataRepository)

                    } catch (t: Throwable) {
                        // Todo :logout内部エラーの画面制御仕様の確認
                        AppLogger.logger.error(t, "logout internal error")
                    } finally {

                        // トップ画面（ユーザー登録前） に遷移
                        dispatchAction(
                            R.id.action_top_before_login,
                            scheduleViewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // トップ画面（ユーザー登録前） に遷移
                scheduleViewModel.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                // Sends the global-top navigation through the same navigateEvent used by the other
                // dialog branches.
                GlobalTopNavigation.postActionGlobalTop(
                    0,
                    scheduleViewModel.navigateEvent
                )
            }
            else -> Unit
        }
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
        AppLogger.logger.debug("onPrimaryNavigationFragmentChanged isPrimaryNavigationFragment $isPrimaryNavigationFragment")
    }

}
