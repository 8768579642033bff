/*
 * Drives a screen that binds a remote-service view model, a description-card model and brand
 * resources into one layout. Navigation arguments are copied into the remote-service model when
 * the view is built, and onCreate starts brand setup in that model's scope. Description texts are
 * set in onCreateView, and onResume then decides whether the read-next control shows. Dialog
 * confirmations end on the pre-login top screen, with a forced logout done first when asked. The
 * binding is held only between onCreateView and onDestroyView.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv

import app.base2.viewModel
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.Mu7501RemoteAirConditionerTop18phvFragmentBinding
import airconditioner.top18phv.AirConditionerTop18phvFragmentArgs
import airconditioner.top18phv.AirConditionerTop18phvViewModel
import airconditioner2.AirConditionerDescriptionModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU75_01_RemoteAirConditionerTop18phvFragment : BaseFragment() {
    override val screenType = ScreenType.Screen_75_01

    /**
     * ビューバインディング
     */
    private var binding: Mu7501RemoteAirConditionerTop18phvFragmentBinding? = null

    /**
     * ViewModel
     */
    val remoteServiceViewModel: AirConditionerTop18phvViewModel by viewModel()

    /**
     * Holds the description texts and the read-next visibility, and is bound to the layout as
     * cardData.
     */
    private val messageViewModel: AirConditionerDescriptionModel by viewModel()

    /**
     * transaction data from other screen
     */
    val airConditionerViewModel: AirConditionerTop18phvFragmentArgs by navArgs()

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar

    /**
     * A token refresh failure navigates at once, while a forced logout clears the session before
     * it navigates.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    remoteServiceViewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Loading is shown, then forceLogout and logout run in that order on the main
                // dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(remoteServiceViewModel.dataRepository)
                        logout(remoteServiceViewModel.dataRepository)
                    } catch (throwable: Throwable) {
                        AppLogger.ErrorLogger.logError(throwable, "logout internal error")
                    } finally {
                        // Sits in finally, so navigation happens and loading is cleared even if
                        // either logout call throws; the error is only logged.
                        dispatchAction(
                            R.id.action_top_before_login,
                            remoteServiceViewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    override fun initialize() {
        // navigateEvent and dialogEvent (errors) of this screen's model are observed by BaseFragment.onCreate.
        // "Read next" tapped (app/confirmation/FragmentEventObserver case 18): hide the read-next control.
        remoteServiceViewModel.readNext.observe(this) { value ->
                val bool = value as Boolean

                // Only a true value acts, so false leaves the control as it is; postValue queues
                // the change to the main thread.
                if(bool){
                    messageViewModel.readNextVisible.postValue(false)
                }
        }
        // app/selbevik/FragmentEventObserver case 26: loading off, "show next time" stored after a quick start, then the
        // startup confirmation.
        remoteServiceViewModel.eventTrigger.observe(this, Top18phvEventTriggerObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the view model's scope, so initBrand is tied to the view model's life rather
        // than the fragment's.
        remoteServiceViewModel.viewModelScope.launch(Dispatchers.Main) {
            remoteServiceViewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = Mu7501RemoteAirConditionerTop18phvFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            serviceData = remoteServiceViewModel
            // The layout needs BrandResources.instance to be set beforehand; when it is null, view
            // creation fails with a RuntimeException.
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
            cardData = messageViewModel
            // Both values are copied each time the view is created, so the model always reflects
            // the current navigation arguments.
            remoteServiceViewModel.tranFromQuickPanel.value = airConditionerViewModel.isQuickStart
            remoteServiceViewModel.airConSetting.value = airConditionerViewModel.setting

            with(infoLayout.infoText) {
                // The gradient needs the text's real height, so setup waits for a layout pass with
                // a non-zero size.
                this.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (this@with.measuredWidth > 0 && this@with.measuredHeight > 0) {
                            // Removing the listener on the first sized pass means the shader is
                            // set only once.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // fade the bottom of the info text out
                            binding!!.infoLayout.infoText?.let { infoMessage ->
                                AppLogger.ErrorLogger.log("onGlobalLayout ${infoMessage.height}")
                                // For example, with a height of 200 px the text is solid down to
                                // 100 px and fades to transparent at 190 px; CLAMP keeps it
                                // transparent below that.
                                infoMessage.paint.shader = LinearGradient(
                                    0F,
                                    (infoMessage.height * 0.50).toFloat(),
                                    0F,
                                    (infoMessage.height * 0.95).toFloat(),
                                    infoMessage.currentTextColor,
                                    Color.TRANSPARENT,
                                    Shader.TileMode.CLAMP
                                )
                            }
                        }
                    }
                })
            }

            val context = requireContext()
            AppLogger.ErrorLogger.log("setDescriptionMessage18phv start")
            // description7 is left empty here, and onResume reads it to show the read-next
            // control.
            messageViewModel.description3.value = ""
            messageViewModel.description6.value =
                context.getString(R.string.mu75_remote_air_conditioner_top_description6A)
            messageViewModel.description7.value = ""
        }
        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                // openHelp runs in the view model's coroutine scope on the main dispatcher.
                remoteServiceViewModel.viewModelScope.launch(Dispatchers.Main) {
                    remoteServiceViewModel.openHelp()
                }
                // Help opens asynchronously, and true reports the item as consumed.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Treats both null and "" as no further text, so after onCreateView's empty description7
        // the control becomes visible.
        if (messageViewModel.description7.value.isNullOrEmpty()) {
            messageViewModel.readNextVisible.value = true
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.md75_remote_air_conditioner_title)
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    override fun getStateHolder(): BaseViewModel {
        return remoteServiceViewModel
    }

    /**
     * Handles the back key by navigating with a pop action and returns true to report it as
     * handled.
     */
    override fun isUserProfileCompletion(): Boolean {
        AppLogger.ErrorLogger.log("handle back key");
        this.findNavController()
            .navigate(R.id.action_mu75_01_remote_air_conditioner_top_18phv_fragment_pop_including_mu75_00_remote_air_conditioner_loading_18phv_fragment)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }
}
