/*
 * Shows a contract information screen and keeps its view model in step with the fragment's
 * lifecycle. onCreate starts contractInfoScreenInit without waiting for it. onCreateView binds the
 * layout, creates the option adapter and stores the navigation arguments in carUniqueKey. The
 * observers registered in initialize push option lists into that adapter, open link pairs and
 * forward analytics pairs to the activity view model. Positive dialog answers for token refresh
 * failure, forced logout and car change each navigate away from the screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import app.sylevo.contract.ContractInfoFragmentArgs
import app.sylevo.contract.ContractOptionAdapter
import app.sylevo.contract.SylevoContractInfoViewModel
import app.sylevo.contract.openContractUriCoroutine
import app.sylevo.contract.contractInfoScreenInit
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu1102SylevoContractInfoFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mu11_02 テレマ契約情報画面
 */
class MU11_02_SylevoContractInfoFragment : BaseFragment() {

    /**
     * 画面のViewModel
     */
    private val viewModel25: SylevoContractInfoViewModel by viewModel()

    /**
     * 前画面からの引数
     */
    private val navArgs: ContractInfoFragmentArgs by navArgs()

    /**
     * ViewModelのLiveDataの監視を登録します。
     */
    override fun initialize() {
        // Only logs the pair; the first element is serviceName and the second is relationId, as
        // set in onCreateView.
        viewModel25.carUniqueKey.observe(this) { carUniqueKey ->
            AppLogger.errorLogger.info("payload:${carUniqueKey?.first}:${carUniqueKey?.second}")
        }

        // オプション契約情報
        viewModel25.optionServiceInfoList.observe(this) { list ->
            viewModel25.optionAdapter?.setList(list)
        }

        //　外部リンクのイベント通知
        viewModel25.externalLinkEvent.observe(this) { value ->
            AppLogger.errorLogger.info("clickExternalLinkView:${value?.first}:${value?.second}")
            // Null events are ignored. A pair is opened on the main dispatcher inside the view
            // model's scope, so the launch follows the view model rather than the view.
            value?.let { uris ->
                viewModel25.viewModelScope.launch(Dispatchers.Main) { openContractUriCoroutine(uris, this@MU11_02_SylevoContractInfoFragment) }
            }
        }

        //　解析イベント送信
        viewModel25.analyticsEvent11.observe(this) { changeScreen1 ->
            AppLogger.errorLogger.info("analyticsEvent:${changeScreen1?.first}:${changeScreen1?.second}")
            // Forwards the screen-specific event to the activity view model's analytics stream
            // (MainViewModel.analyticsEvent3), which the activity sends.
            getViewModel().analyticsEvent3.value = changeScreen1
        }
    }


    /**
     * 画面種別を返却します。
     */
    override val screenType: ScreenType get() {
        // A fixed value that the base class reads to identify this screen.
        return ScreenType.Screen_11_02
    }


    /**
     * 戻る操作時に解析イベントを送信します。
     */
    override fun isUserProfileCompletion(): Boolean
        {
            // Always returns true. As a side effect it sets analyticsEvent, which is a different
            // LiveData from the analyticsEvent11 observed in initialize, so that observer does not
            // forward it.
            return true.also {
                //　解析イベント送信
                viewModel25.analyticsEvent.value = Pair("back_contract_info", "back_contract_info_fallback")
            }
        }


    /**
     * Returns the same instance as getFragmentViewModel, for use by the base class.
     */
    override fun getStateHolder(): BaseViewModel
        = viewModel25

    /** The screen's view model, for its observers and coroutines (openContractUriCoroutine). */
    fun getFragmentViewModel(): SylevoContractInfoViewModel = viewModel25


    /**
     * 画面タイトルを返却します。
     */
    override fun getScreenTitle(): String = getString(R.string.mu11_02_title)


    /**
     * ViewModelを初期化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel25) {
            //データを設定、UI反映
            viewModelScope.launch(Dispatchers.Main) {
                // Runs with the view model as receiver and is not awaited, so onCreate returns
                // before the screen data is set.
                contractInfoScreenInit()
            }
        }
    }


    /**
     * インフレーター生成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without the container, so no parent layout parameters are applied.
        val binding = Mu1102SylevoContractInfoFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        // Throws if BrandResources has not been initialised by the time the view is created.
        val brandSetting = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding.userModel = brandSetting
        binding.detailModel = viewModel25

        // adapter値設定
        viewModel25.optionAdapter = ContractOptionAdapter(viewModel25)

        AppLogger.errorLogger.info("MU11_02 setOptionAdapter")

        // 前画面からの引数を設定
        viewModel25.carUniqueKey.value =
            navArgs.serviceName to navArgs.relationId

        // carUniqueKey is reassigned from navArgs on every view creation, so a recreated view
        // posts the same pair again.
        return binding.root
    }


    companion object {
        /**
         * Index passed to postActionGlobalTop when the car changes.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * ダイアログの肯定ボタンが押された時に呼ばれます。
     * @param id ダイアログID
     */
    override fun onDialogPositive(id: String) {
        // The base handling runs first; ids not listed below get no extra handling here.
        super.onDialogPositive(id)

        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                //ログアウト:ログイン前TOP画面へ遷移
                dispatchAction(R.id.action_top_before_login, viewModel25.navigateEvent)
            }

            // 強制ログアウト
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Launched in the fragment's lifecycleScope, so the coroutine is cancelled when
                // the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // プログレス制御
                        getViewModel().loading.value = true

                        // ログアウト
                        getViewModel().forceLogout(viewModel25.dataRepository)
                        // Runs only if the activity view model's forceLogout returned without
                        // throwing.
                        forceLogout(viewModel25.dataRepository)

                    } catch (e: Throwable) {
                        // Catches any Throwable, including cancellation; the finally block still
                        // navigates and clears the loading flag.
                        AppLogger.errorLogger.error(e, "logout internal error")
                    } finally {
                        //ログアウト:ログイン前TOP画面へ遷移
                        dispatchAction(R.id.action_top_before_login, viewModel25.navigateEvent)

                        // Cleared after the navigation is dispatched, whether or not the logout
                        // succeeded.
                        getViewModel().loading.value = false
                    }
                }
            }

            //車両変更ダイアログ
            "DIALOG_ID_CAR_CHANGED" -> {
                // The car change returns to the global top screen at index 0.
                postActionGlobalTop(DEFAULT_INDEX, viewModel25.navigateEvent)
            }
        }
    }



}
