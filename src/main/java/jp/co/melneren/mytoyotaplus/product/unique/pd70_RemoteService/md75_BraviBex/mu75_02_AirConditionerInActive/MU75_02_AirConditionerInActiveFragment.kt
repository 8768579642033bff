/*
 * Binds the inactive air-conditioner screen to its own model and to a biometric model, and acts on
 * confirmed dialogs according to their id. onCreate starts the model's brand setup. onCreateView
 * inflates the binding, copies the mode type from the navigation arguments into the model and
 * starts a status refresh on the IO dispatcher. initialize connects the model and biometric
 * LiveData to observer and callback objects built with this fragment. Most navigation goes through
 * the model's navigateEvent, and only the back override uses the nav controller directly.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

import airconditioner.support.AirConditionerCallback
import airconditioner.support.AirConditionerDialogObserver
import airconditioner.support.AirConditionerFragmentObserver
import airconditioner.support.AirConditionerInActiveFragmentArgs
import airconditioner.support.RefreshAirConStatusCoroutine
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.biometric.BiometricViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.Mu7502AirConditionerInActiveFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation

class MU75_02_AirConditionerInActiveFragment :
    BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView and null outside that window, so later code
     * must not assume it is present.
     */
    @JvmField var binding: Mu7502AirConditionerInActiveFragmentBinding? = null
    override var screenType = ScreenType.Screen_75_02
    val model: MU75_02_AirConditionerInActiveModel by viewModel()
    /**
     * An alias, so that getStateHolder and the rest of the fragment use the same model instance
     * supplied by Koin.
     */
    private val viewModel get() = model
    val remoteViewModel: BiometricViewModel by viewModel()
    /**
     * args delegates to this lazy holder and is first read in onCreateView, because navArgs throws
     * if the fragment has no arguments bundle.
     */
    @JvmField val modelLazy = navArgs<AirConditionerInActiveFragmentArgs>()
    private val args by modelLazy

    override fun getStateHolder(): BaseViewModel = viewModel
    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)

    companion object {
        const val DEFAULT_INT = 0
    }

    /** The stop request by connection type: 1 the e-connect stop (FUNC343), 2 to 4 the integrated stop (FUNC178). */
    object WhenMappings {
        /**
         * Sized to every TYPE constant, so any constant not given a value below stays 0, while the
         * four listed constants get 1 to 4.
         */
        @JvmField val TYPE_CASES = IntArray(TYPE.values().size).also {
            it[TYPE.EConnect.ordinal] = 1
            it[TYPE.Conventional.ordinal] = 2
            it[TYPE.ConventionalIntegrate.ordinal] = 3
            it[TYPE.EConnectIntegrate.ordinal] = 4
        }
    }

    /**
     * A dialog id not listed here gets only the base handling.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        when (dialogId) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block runs even if a forceLogout call throws, so the screen still
                // moves to the pre-login destination and the loading flag is cleared. If the first
                // call throws, the second is skipped.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        ErrorLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(DEFAULT_INT, viewModel.navigateEvent)
            }

            "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(
                    R.id.action_mu75_02_air_conditioner_in_active_fragment_to_mu75_00_remote_air_conditioner_loading_fragment
                )
            }

            "DIALOG_ID_RESPONSE_ERROR", "DIALOG_ID_AIR_CON_STOP_ERROR_STAY" -> {
                // 処理なし
            }

            "send" -> {
                // Starts biometric authentication, and the result comes back through authResult,
                // which initialize observes.
                remoteViewModel.startBiometrics(this)
            }
        }
    }

    /**
     * The fragment itself, not viewLifecycleOwner, is the lifecycle owner, so these registrations
     * follow the fragment's lifecycle rather than its view's. Each observer class gets its own
     * distinct integers here.
     */
    override fun initialize() {
        // 停止結果、エアコン状態、温度グラフ
        model.airConditionerEnable.observe(this, AirConditionerFragmentObserver(this, 0))
        model.showFlagC.observe(this, AirConditionerFragmentObserver(this, 1))
        model.temperatureGraph.observe(this, AirConditionerFragmentObserver(this, 2))
        // 温度表示ダイアログ、停止確認ダイアログ
        model.temperatureDisplayShowDialog.observe(this, AirConditionerDialogObserver(this, 0))
        model.showDisplayDialog.observe(this, AirConditionerDialogObserver(this, 1))
        remoteViewModel.screenViewEvent.observe(this, AirConditionerDialogObserver(this, 2))
        // 予約、状態更新、生体認証、温度グラフ再描画
        model.showFlagB.observe(this, AirConditionerCallback(this, 0))
        model.showFlagD.observe(this, AirConditionerCallback(this, 1))
        remoteViewModel.authResult.observe(this, AirConditionerCallback(this, 2))
        model.temperatureReGraph10sec.observe(this, AirConditionerCallback(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the model's scope, so it outlives the fragment, and onCreateView does not wait
        // for it to finish.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = Mu7502AirConditionerInActiveFragmentBinding.inflate(inflater).apply {
            binding = this
            setLifecycleOwner(viewLifecycleOwner)
            bindAirConditionerModel(viewModel)
            // Throws if BrandResources.instance has not been set by the time the view is created.
            BrandResources.instance?.also {
                this.bindLifecycleOwner(it)
            } ?: throw RuntimeException("should be initialize")
        }
        // Written before the refresh coroutine is launched, so the model already holds the mode
        // type when that coroutine starts. Every time the view is created again, another refresh
        // is launched.
        viewModel.eConnectType.value = args.modeType
        // The model's status refresh (RefreshAirConStatusCoroutine, the model's init block), as the
        // refresh timer's observer launches it.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = RefreshAirConStatusCoroutine(false, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun isRealScreen(): Boolean = true

    override fun isUserProfileCompletion(): Boolean
        {
            ErrorLogger.debug("handle back key")
            // Navigates with the action that pops up to and including the loading fragment, and
            // then returns true.
            findNavController().navigate(
                R.id.action_mu75_02_air_conditioner_in_active_fragment_pop_including_mu75_00_remote_air_conditioner_loading_fragment,
                null
            )
            return true
        }
}
