/*
 * Shows the remote air-conditioner reservation list for the selected car and routes user actions
 * into the reservation, setting, description and biometric view models. initialize ties each
 * LiveData to a reserve, navigation or biometric observer. onCreate starts loading brand
 * resources. onCreateView binds the four models to the layout, seeds them from the navigation
 * args, starts a schedule refresh, creates the list adapter and fades out the lower part of the
 * preview text. The dialog callbacks act on the dialog id: a toggle goes through biometric
 * authentication, a delete sends the selected detail's id, and logout or token failure return to
 * the pre-login top. binding is non-null only between onCreateView and onDestroyView.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve

import app.base2.viewModel
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.NavigationObserver
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import logging.AppLogger
import app.ui.binding.ServiceListBinding
import ui.dispatchAction
import app.aircon.AirConditionerReservationViewModel
import airconditioner.reserve.ReserveEventObserver
import airconditioner.reserve.ReserveFragmentArgs
import airconditioner.reserve.ReserveObserver
import airconditioner.reserve.ReserveStateObserver
import airconditioner.reserve.SettingListAdapter
import airconditioner.reserve.onDeleteSend
import airconditioner.reserve.initBrandCoroutine
import airconditioner.reserve.refreshReserve
import airconditioner2.AirConditionerDescriptionModel
import airconditioner2.AirConditionerSettingViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 選択中リモートサービス空調設定予約一覧画面
 */
class MU75_06_AirConditionerReserveFragment : BaseFragment()
{
    // ############################################################################################
    // Variables
    // ############################################################################################
    /** データバインディング */
    private var binding : ServiceListBinding? = null

    /** 空調設定予約アクティビティViewModel */
    val reservationViewModel: AirConditionerReservationViewModel by viewModel()

    /** エアコン設定ViewModel */
    private val settingViewModel: AirConditionerSettingViewModel by viewModel()

    /** エアコン説明文ViewModel */
    val descriptionViewModel: AirConditionerDescriptionModel by viewModel()

    /** 生体確認ViewModel */
    private val biometricViewModel: BiometricViewModel by viewModel()

    /** Navigation args. */
    val args: ReserveFragmentArgs by navArgs()


    // ############################################################################################
    // BaseFragment OverRide Variables
    // ############################################################################################
    /** Screen制御用 Type */
    override val screenType: ScreenType = ScreenType.Screen_75_06

    /** 実画面制御 */
    override fun isRealScreen() : Boolean = true

    /** 画面のViewModel */
    override fun getStateHolder(): BaseViewModel = reservationViewModel


    // ############################################################################################
    // Initialize
    // ############################################################################################
    /**
     * 初期化処理
     */
    override fun initialize()
    {
        // サービス種別の監視設定
        reservationViewModel.remoteType.observe(this, ReserveEventObserver(this, 0))
        // リスト
        reservationViewModel.settingList.observe(this, ReserveObserver(this, 0))

        // メニュー表示設定
        reservationViewModel.menuVisible.observe(this, ReserveEventObserver(this, 1))

        // 切替実行
        reservationViewModel.toggleResult.observe(this, ReserveStateObserver(this, 1))
        // The add button (its binding posts saveEvent), and the setting screen it opens
        reservationViewModel.saveEvent.observe(this, ReserveStateObserver(this, 1))
        // reserveAction is the one reservation stream here handled by a NavigationObserver rather
        // than by one of the reserve observers.
        reservationViewModel.reserveAction.observe(this, NavigationObserver(this, 0))
        // 画面更新
        reservationViewModel.reserveEvent.observe(this, ReserveObserver(this, 1))

        // 詳細初期設定
        reservationViewModel.settingDetail.observe(this, ReserveEventObserver(this, 2))
        // 削除実行
        reservationViewModel.deleteEvent.observe(this, ReserveStateObserver(this, 2))
        // 切り替え
        reservationViewModel.toggleEvent.observe(this, ReserveObserver(this, 2))


        // 切替認証結果
        biometricViewModel.authResult.observe(this, ReserveEventObserver(this, 3))
        // 生体画面表示
        biometricViewModel.screenViewEvent.observe(this, ReserveStateObserver(this, 3))

        // 画面読み込み
        reservationViewModel.readNext.observe(this, ReserveStateObserver(this, 0))
    }

    /**
     * Fragment が作成される際に呼び出され、ブランドリソースの読み込みを開始する。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ブランドリソースの読み込み
        val vm = reservationViewModel
        // The load runs on IO in viewModelScope, so it belongs to the view model and not to the
        // fragment or its view.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.initBrandCoroutine()
        }
    }

    /**
     * Fragmentのビューを作成する
     *
     * 主な機能:
     * - データバインディングの設定
     * - ViewModelの初期化と設定
     * - 予約状態の取得
     * - リストアダプターとグラデーション表示の設定
     *
     * @param inflater ビューを膨らませるためのLayoutInflater
     * @param container ビューの親となるViewGroup
     * @param savedInstanceState 保存されたインスタンス状態
     * @return 膨らまされたViewオブジェクト
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // データバインディング
        return ServiceListBinding.inflate(inflater).also {
            binding = it
            // Bound LiveData follows the view's lifecycle, so updates stop when the view is
            // destroyed even though the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            // The brand view model on the next line must already exist: if BrandResources.instance
            // is null, building the view throws a RuntimeException.
            it.carInfo = reservationViewModel
            // ブランドVm設定
            it.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
            // 設定データ
            it.dataState = settingViewModel
            // 説明文データ
            it.dataModel = descriptionViewModel

            // The mode type and enable flag from the args are pushed into the models before the
            // refresh below is launched, so that refresh runs with these values already set.
            reservationViewModel.remoteType.value = args.modeType
            settingViewModel.enableEvent.value = args.enable
            // The same enable flag goes to both models: the setting model gets it as an event, and
            // the reservation model keeps it as a plain property.
            reservationViewModel.reserveEnable = args.enable
            // 設定内容の取得
            if (args.setting != null) {
                // A setting passed in the args is used as it is, and storage is not read.
                settingViewModel.settingEvent.value = args.setting
            } else {
                // With no setting in the args, the stored setting for this mode type is loaded
                // instead.
                settingViewModel.getStorageAirConditionerSetting(args.modeType)
            }

            // スケジュール状態の取得
            val vm = reservationViewModel
            // Runs inside viewModelScope (its requests go to IO in the repository), so the refresh is not cancelled when this view is
            // destroyed.
            vm.viewModelScope.launch(Dispatchers.Main) {
                vm.refreshReserve()
            }

            // リスト
            reservationViewModel.reservationAdapterEvent = SettingListAdapter(requireContext(), reservationViewModel, settingViewModel)
            // The adapter is kept on the reservation view model so that onDialogNegative can reach
            // it later to redraw a single row.
            val textView: AppCompatTextView = it.mListItem.gradientView
            textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The layout pass can run before the view has a size, so the gradient waits
                    // for a non-zero width and height. The listener removes itself at that point,
                    // so the shader is built once.
                    if (textView.measuredWidth > 0 && textView.measuredHeight > 0) {
                        // レイアウト完了後にリスナーを解除
                        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The view is read again through binding, so this callback must fire while
                        // the view exists; binding is cleared in onDestroyView.
                        val textView = binding!!.mListItem.gradientView
                        // For a height of 100 px, the gradient goes from the text colour at y=50
                        // to transparent at y=95. With CLAMP, everything below 95 stays
                        // transparent and everything above 50 keeps the full colour.
                        AppLogger.logger.logDebug("onGlobalLayout ${textView.height}")
                        // テキストの下部が透明になるグラデーションを作成
                        textView.paint.shader = LinearGradient(
                            0f,
                            (textView.height * 0.5).toFloat(), // グラデーション開始位置 (50%)
                            0f,
                            (textView.height * 0.95).toFloat(), // グラデーション終了位置 (95%)
                            textView.currentTextColor,  // 開始色はテキストの元の色
                            Color.TRANSPARENT,
                            Shader.TileMode.CLAMP
                        )
                    }
                }
            })
        }.root
    }

    override fun onResume() {
        super.onResume()
        // 説明が空の場合に続き表示を設定
        if (descriptionViewModel.description7.value.isNullOrEmpty()) {
            // isNullOrEmpty treats a description that has not arrived (null) and an empty one the
            // same way, and both turn on the read-next display. postValue queues the change on the
            // main thread.
            descriptionViewModel.readNextVisible.postValue(true)
        }
    }

    /**
     * タイトルリソースID設定
     */
    override fun getScreenTitle(): String = this@MU75_06_AirConditionerReserveFragment.requireContext().getString(R.string.md75_remote_air_conditioner_title_reserve)

    /**
     * 画面開始時の解析送信可否
     */
    val startAnalytics: Boolean get() = false


    // ############################################################################################
    // Override Functions
    // ############################################################################################
    /**
     * メッセージダイアログのポジティブボタンがタップされた時の処理を実装する。
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog ids are matched as plain strings. An id with no branch here gets only the base
        // class handling.
        when (dialogId)
        {
            "active_change" -> {
                // 切替、生体認証
                // 種類の設定
                reservationViewModel.errorMessage.value = "ACTIVECHANGE_BIOMETRIC_ID"
                // スタート
                biometricViewModel.startBiometrics(this)
            }
            "delete" -> {
                // If no detail is selected, settingDetail is null and nothing is deleted.
                reservationViewModel.settingDetail.value?.let {
                    // 削除
                    val vm = reservationViewModel
                    // The id is read before launching, so the delete uses the item that was
                    // selected when the dialog was confirmed.
                    val id = it.id
                    vm.viewModelScope.launch(Dispatchers.Main) {
                        vm.onDeleteSend(id)
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // The car changed, so navigation goes back to the global top.
                reservationViewModel.navigateEvent.postValue(ActionGlobalTop(0))
            }
            "DIALOG_ID_RESERVE_SIZE_OVER" -> {
                // なにもしない
            }
            "DIALOG_ID_RESERVE_API_ERROR_AND_BACK" -> {
                reservationViewModel.analyticsEvent.postValue(null)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // ログアウト後にログイン前トップへ遷移
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The work runs on IO, so loading is updated with postValue and not by
                        // setting value directly.
                        viewModel.loading.postValue(true)
                        viewModel.logout(reservationViewModel.repository)
                        clearUserSession(reservationViewModel.repository)
                    } catch (e: Throwable) {
                        // Any Throwable from logout or session clearing is logged here rather than
                        // rethrown.
                        AppLogger.logger.logError(e, "logout internal error")
                    } finally {
                        // Because this is in finally, the screen moves to the pre-login top and
                        // the loading flag is cleared whether or not logout succeeded.
                        dispatchAction(R.id.action_top_before_login, reservationViewModel.navigateEvent)
                        viewModel.loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A token refresh failure goes straight to the pre-login top, without calling
                // logout.
                dispatchAction(R.id.action_top_before_login, reservationViewModel.navigateEvent)
            }
        }
    }

    /**
     * メッセージダイアログのネガティブボタンがタップされた時の処理を実装する。
     */
    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)

        when (dialogId)
        {
            "active_change" -> {
                // If the user declines, the enabled state of the item held in toggleEvent is
                // flipped again. Only that row is then redrawn through the adapter. When
                // toggleEvent is null, nothing happens.
                reservationViewModel.toggleEvent.value?.let {
                    // 切替
                    it.toggleEnabled()
                    // 表示更新
                    reservationViewModel.reservationAdapterEvent.updateListItem(it)
                }
            }
            "DIALOG_ID_RESERVE_SIZE_OVER" -> {
                // なにもしない
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // ログアウト後にログイン前トップへ遷移
                lifecycleScope.launch(Dispatchers.IO) {
                    // This runs the same logout sequence as the positive branch, so either button
                    // on the force-logout dialog ends at the pre-login top.
                    try {
                        viewModel.loading.postValue(true)
                        viewModel.logout(reservationViewModel.repository)
                        clearUserSession(reservationViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.logger.logError(e, "logout internal error")
                    } finally {
                        // This step is in finally, so the navigation happens even when logout
                        // throws.
                        dispatchAction(R.id.action_top_before_login, reservationViewModel.navigateEvent)
                        viewModel.loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // As in the positive branch, either button on this dialog leads to the pre-login
                // top.
                dispatchAction(R.id.action_top_before_login, reservationViewModel.navigateEvent)
            }
        }
    }

    companion object {
        /** The request code of this screen's re-authentication. */
        const val REQUEST_CODE = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding stops the fragment from holding the destroyed view tree while the
        // fragment itself stays alive.
        binding = null
    }
}
