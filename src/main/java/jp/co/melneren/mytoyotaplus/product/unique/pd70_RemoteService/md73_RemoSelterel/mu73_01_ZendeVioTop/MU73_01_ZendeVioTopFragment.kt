/*
 * Runs a settings screen whose state lives in the injected SelterelTopViewModel: the fragment
 * registers observers on the view model's LiveData streams, binds the view model and
 * BrandResources into an inflated data-binding layout, and starts work as view-model coroutines.
 * onCreate starts the brand coroutine and sets a pending security status, and onResume shows
 * cached data, then reloads settings unless a callback value was left for this screen by the
 * previous back stack entry. Positive dialog answers are routed by request code to logout, a
 * manual security request, or navigation. Two helpers choose string resources by comparing only
 * the clock times of two LocalDateTime values.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.zendevio.InitBrandCoroutine
import app.zendevio.SelterelTopCallback
import app.zendevio.SelterelTopEventHandler
import app.zendevio.SelterelTopViewModel
import app.zendevio.TopFragmentObserver
import app.zendevio.loadImmobiSettings
import app.zendevio.requestManualControlCoroutine
import app.zendevio.sendAnalyticsEventCoroutine
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.climate.event.ActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoUnit
import ui.dispatchAction
import app.ui.binding.ProfileDetailsBinding
import java.io.Serializable

/**
 * F_Mu-73-1
 * リモートイモビライザーサービストップ画面
 */
class MU73_01_ZendeVioTopFragment : BaseFragment() {

    override var screenType: ScreenType = ScreenType.Screen_73_01

    /**
     * ViewModel
     */
    @get:JvmName("getViewModel76")
    val viewModel: SelterelTopViewModel by viewModel()

    /**
     * 各ViewModelをセットする
     */

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String {
        return getString(R.string.mu73_common_bar_title)
    }

    /**
     * The menu's bar_help item is handled in onOptionsItemSelected.
     */
    override fun getMenuResId(): Int? {
        return R.menu.mu31_help_toolbar
    }

    override fun initialize() {
        // The screen's observers, each picked by the value type its LiveData carries.
        viewModel.dataRepository.pushReceivedEvent.observe(this, SelterelTopEventHandler(this, 0))
        // Link to the security release information (MU73_07).
        viewModel.selterelInfo.observe(this, SelterelTopCallback(this, 1))
        // The observer instances in this method differ only by the fragment reference and the
        // integer passed, so the same observer class appears several times with different
        // integers.
        viewModel.remoteCommandResult.observe(this, TopFragmentObserver(this, 2))
        viewModel.statusPair.observe(this, SelterelTopEventHandler(this, 3))
        viewModel.dateRange.observe(this, SelterelTopEventHandler(this, 4))
        viewModel.switchDate.observe(this, SelterelTopCallback(this, 3))
        viewModel.securityResultRepetition.observe(this, TopFragmentObserver(this, 0))
        // Link to the reserve schedule list (MU73_03).
        viewModel.securityCommandResult.observe(this, TopFragmentObserver(this, 1))
        viewModel.resultCode.observe(this, SelterelTopEventHandler(this, 1))
        viewModel.errorMessage.observe(this, SelterelTopEventHandler(this, 2))
        viewModel.nextReserveBinding.observe(this, SelterelTopCallback(this, 0))
        // The refresh image beside the update date reloads the settings.
        viewModel.nextReserveResult.observe(this, SelterelTopCallback(this, 2))
        viewModel.dialogRequest.observe(this, TopFragmentObserver(this, 3))

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine runs in viewModelScope, so it lives as long as the view model, not the
        // fragment; launch returns at once, so initState below runs before the coroutine finishes.
        viewModel.viewModelScope.launch(Dispatchers.Main,
            block = InitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        // 画面の状態（特にセキュリティモードの状態など）を従来通りの見た目に設定
        initState()
    }

    /**
     * 画面の状態（特にセキュリティモードの状態など）を従来通りの見た目に設定
     */
    private fun initState() {
        // セキュリティモードのステータス取得中を設定
        updateSecurityStatus("999", "999")
    }
    /**
     * @see Fragment. onCreateView
     * @inheritdoc
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false; the framework attaches the
        // returned root to the container itself.
        val binding: ProfileDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.mu73_01_remote_selterel_top_fragment, null, false
        )
        // Binding to the fragment's view lifecycle lets LiveData-backed views in the layout refresh
        // on their own.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.profile = viewModel
        // BrandResources.instance must be set before the view is created, otherwise creating the
        // view throws.
        binding.item = BrandResources.instance ?: throw RuntimeException("should be initialize")
        return binding.root
    }
    /**
     * @see BaseFragment. onOptionsItemSelected
     * @inheritdoc
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the help item; any other id goes to the base class.
        return when (item.itemId) {

            // ヘルプ、画面遷移
            R.id.bar_help -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.openHelp()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * @see Fragment. onResume
     * @inheritdoc
     */
    override fun onResume() {
        super.onResume()

        // displayCache is queued before loadImmobiSettings, so cached values can show while the
        // reload is still running.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.displayCache()
        }

        /**
         * 重複処理防止用
         */
        var isCallbackReceived = false

        // LiveData.observe on an owner that is already resumed delivers an existing value
        // synchronously, so if the previous entry has a value stored under this key, the flag is
        // true before the check below. If there is no previous entry or no value, the lambda does
        // not run here.
        findNavController().previousBackStackEntry?.savedStateHandle?.
        getLiveData<Serializable>("key_CallBack_to_Top")?.
        observe(viewLifecycleOwner) {
            isCallbackReceived = true
        }

        // リモートイモビライザー設定更新用コールバックを受信したときはリモートイモビライザー設定情報取得を実行しない
        val tmpbool = findNavController()
            .previousBackStackEntry?.savedStateHandle?.
            get<Serializable>("key_CallBack_to_Top")
        // Only the settings reload is skipped; displayCache above has already been launched.
        if (isCallbackReceived) {
            return
        }

        // リモートイモビライザー設定情報取得
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.loadImmobiSettings()
        }
    }

    override fun onDialogPositive(requestCode: String) {
        // 親クラスの処理を行う
        super.onDialogPositive(requestCode)

        // Request codes with no branch here get only the base class handling.
        when (requestCode) {
            // ログアウトダイアログのコールバック
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Uses lifecycleScope, so this logout coroutine is cancelled when the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    // ログアウト実行のコールバック
                    try {
                        // The inner try logs any Throwable, and the finally still navigates to
                        // login and hides the progress bar. If forceLogout throws, clearLoginData
                        // is skipped because both are in the same try.
                        try {
                            // プログレスバーの表示
                            getViewModel().loading.value = true

                            // ログアウト処理
                            getViewModel().run {
                                // forceLogout is called with getViewModel() as the receiver, using
                                // the repository of the injected viewModel.
                                forceLogout(viewModel.dataRepository)
                            }
                            clearLoginData(viewModel.dataRepository)
                        } catch (tr: Throwable) {
                            AppLogger.logger.error(tr, "logout internal error")
                        }
                        // 必ずログイン画面に戻す。
                    } finally {
                        // プログレスバーの非表示
                        // 後処理でログイン画面へ遷移
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        // Runs in the finally, after the navigation dispatch, so the loading flag
                        // is cleared even when logout failed.
                        getViewModel().loading.value = false
                    }
                }
            }

            // セキュリティ解除確認ダイアログのコールバック
            "confirmManual" -> {
                // The analytics send and the manual control request are separate coroutines;
                // neither waits for the other.
                viewModel.viewModelScope.launch(Dispatchers.Main){
                    viewModel.sendAnalyticsEventCoroutine()
                }
                // リモートイモビライザーセキュリティ手動設定リクエスト
                val mode = if (viewModel.selterelState.value == "1") {
                    "2"
                } else {
                    "1"
                }
                // mode is read from selterelState before this launch: "1" requests "2", and any
                // other value, including null, requests "1".
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.requestManualControlCoroutine(mode)
                }
            }

            // 車両変更ダイアログのコールバック
            "DIALOG_ID_CAR_CHANGED" ->
                viewModel.navigateEvent.value = ActionGlobalTop(0)

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" ->
                // ログイン画面に戻す
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent
                )

            "errorSelterelTransitionBack" ->
                // 画面をバックする
                viewModel.analyticsEvent.value = null
        }
    }

    fun updateSecurityStatus(immobilizeState: String?, transitionPending: String?) {
        // The state text is always the unlocking string, whatever the arguments.
        viewModel.securitySetStateText.value = getString(R.string.mu73_01_text_security_unlocking)

        // Only the pair ("2", "1") selects the waiting text. For example, initState's ("999",
        // "999") gets the plain set text.
        val immobilizeUsageText = getString(
            if (immobilizeState == "2" && transitionPending == "1") {
                //「設定待ち状態」の場合のみ
                R.string.mu73_01_text_security_set_waiting
            } else {
                // それ以外は「設定」で固定
                R.string.mu73_01_text_security_set
            }
        )
        viewModel.immobilizeUsageText.value = immobilizeUsageText
        // Enabled only for ("2", "0"). ("2", "1") shows the waiting text but stays disabled, and
        // ("999", "999") is disabled.
        viewModel.immobilizeUsageEnabled.value = immobilizeState == "2" && transitionPending == "0"
    }

    /**
     * dateとdateEndを比べて文字列を選択する
     * @param date
     * @param dateEnd
     * @return strDate
     */
    fun getEndTimeStringRes(date: LocalDateTime, dateEnd: LocalDateTime): Int {
        // Dates and seconds are dropped, so only hour and minute are compared. For example, 09:00
        // to 17:30 returns mu73_01_text_date, while 22:00 to 06:00 or equal times return the
        // two-line resource.
        try {
            val startTime = LocalTime.of(date.hour, date.minute)
            val endTime = LocalTime.of(dateEnd.hour, dateEnd.minute)

            // Whole hours between the times, only logged. It is negative when the end is earlier
            // in the day: 22:00 to 06:00 gives -16.
            val endTimeFormat = startTime.until(endTime, ChronoUnit.HOURS)
            AppLogger.logger.debug("endTimeFormat $endTimeFormat")
            if (startTime >= endTime) {
                return R.string.mu73_01_text_date_2line
            }

        } catch (tr: Throwable) {
            // Any Throwable is logged and falls through to the single-line resource.
            AppLogger.logger.logException(tr)
        }
        return R.string.mu73_01_text_date
    }

    /**
     * dateとdateEndを比べて文字列を選択する
     * @param date
     * @param dateEnd
     * @return strDate
     */

    fun getEndTimeLabel(date: LocalDateTime, dateEnd: LocalDateTime): String {
        // Returns a format string rather than a resource id, using the same hour-and-minute
        // comparison as getEndTimeStringRes. Equal times pick the week format, matching the
        // two-line case there.
        var strTime: String

        try {
            val startTime = LocalTime.of(date.hour, date.minute)
            val endTime = LocalTime.of(dateEnd.hour, dateEnd.minute)

            val endTimeFormat = startTime.until(endTime, ChronoUnit.HOURS)
            AppLogger.logger.debug("endTimeFormat $endTimeFormat")

            // 09:00 to 17:30 gives the time format. 22:00 to 06:00 gives the week format.
            if (startTime < endTime) {
                strTime = getString(R.string.mu73_01_text_time)

            } else {
                strTime = getString(R.string.mu73_01_text_date_week_format)
            }
        } catch (tr: Throwable) {
            AppLogger.logger.logException(tr)
            // On failure the time format is used, the same as the start-before-end case.
            strTime = getString(R.string.mu73_01_text_time)
        }
        return strTime
    }

    companion object {

        const val ZERO_VALUE = 0
    }

}
