/*
 * Runs a remote-control screen for hazard and buzzer commands. Its view model is shared by the
 * observers registered in initialize, the data-bound layout and the dialog handlers. onCreate
 * starts brand setup. onCreateView binds the layout, requires BrandResources.instance, and seeds
 * hazard and buzzer availability from the navigation arguments. Each onResume starts the car-info
 * coroutine. A positive dialog answer is routed by its id to logout, navigation or sending the
 * command. updateButtonState derives whether sending is allowed from the availability and setting
 * flags.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU72_03_CarFinderRemoteControlFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.di.BrandResources
import app.galnedex.SendRemoteControlCoroutine
import app.galnedex.ShowCarInfoLambda
import kotlinx.coroutines.CoroutineScope
import app.galnedex.GalneDexErrorObserver
import app.galnedex.GalneDexObserver
import app.galnedex.GalneDexRemoteControlFragmentArgs
import app.galnedex.GalneDexRemoteControlViewModel
import app.galnedex.RemoteControlCallback
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU72_03_GalneDexRemoteControlFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin and shared by the binding, the observers, the dialog handlers
     * and getStateHolder.
     */
    val remoteControlViewModel: GalneDexRemoteControlViewModel by viewModel()

    /**
     * Supplies the hazardAvailable and buzzerAvailable flags that onCreateView copies into the
     * view model.
     */
    val screenArgs: GalneDexRemoteControlFragmentArgs by navArgs()

    //region Overrides


    override fun initialize() {
        // Each LiveData gets its own observer instance, with an index passed alongside the
        // fragment.
        remoteControlViewModel.messageEvent.observe(this, RemoteControlCallback(this, 0))
        remoteControlViewModel.dialogEvent6.observe(this, GalneDexErrorObserver(this, 0))
        remoteControlViewModel.hazardSetting.observe(this, GalneDexObserver(this, 0))
        remoteControlViewModel.buzzerSetting.observe(this, RemoteControlCallback(this, 1))
        remoteControlViewModel.hazardAvailable.observe(this, GalneDexErrorObserver(this, 1))
        remoteControlViewModel.buzzerAvailable.observe(this, GalneDexObserver(this, 1))
        remoteControlViewModel.remoteControlDone.observe(this, RemoteControlCallback(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = remoteControlViewModel
        // Runs on the main dispatcher in the view model's scope, so the work follows the view
        // model's lifetime rather than the fragment's.
        model.viewModelScope.launch(Dispatchers.Main) {
            model.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MU72_03_CarFinderRemoteControlFragmentBinding.inflate(inflater).apply {
                lifecycleOwner = this@MU72_03_GalneDexRemoteControlFragment.viewLifecycleOwner
                viewModel = remoteControlViewModel
            val brandUi = BrandResources.instance
            // BrandResources.instance must be set before this view is built; otherwise view creation
            // fails here.
            if(brandUi == null){
                throw RuntimeException("should be initialize")
            }else{
                    state = brandUi
                }
            // Runs on every view creation, so availability is reset from the arguments each time
            // the view is rebuilt.
            remoteControlViewModel.hazardAvailable.value = screenArgs.hazardAvailable
            remoteControlViewModel.buzzerAvailable.value = screenArgs.buzzerAvailable
            }.root
    }

    override fun onResume() {
        super.onResume()

        val model = remoteControlViewModel
        // The cast lets the lambda object serve as the coroutine block, and it runs on every
        // resume, including a return to this screen.
        @Suppress("UNCHECKED_CAST")
        model.viewModelScope.launch(Dispatchers.Main, block = ShowCarInfoLambda(model, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun getStateHolder(): BaseViewModel = remoteControlViewModel

    //endregion Override

    //region Data Binding Event (AlertDialog Callback)

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when(dialogId) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logs out, then always returns to the top screen and hides the loading indicator.
                lifecycleScope.launch(Dispatchers.Main) {
                    // The inner catch lets forceLogout still run when logout throws. The outer
                    // catch covers forceLogout itself. The finally block always navigates and
                    // clears loading.
                    try {
                        getViewModel().loading.value = true
                        try {
                            getViewModel().logout(remoteControlViewModel.repository)
                        } catch (e: Throwable) {
                            Logger.e(e, "logout internal error")
                        }
                        forceLogout(remoteControlViewModel.repository)
                    } catch (e: Throwable) {
                        Logger.e(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, remoteControlViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // Goes to the same pre-login destination as a forced logout but skips both logout
                // calls.
                dispatchAction(R.id.action_top_before_login, remoteControlViewModel.navigateEvent)
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, remoteControlViewModel.navigateEvent)
            }
            "send" -> {
                // Captured into a local so the coroutine body refers to one fixed view model
                // instance.
                val model = remoteControlViewModel
                model.viewModelScope.launch(Dispatchers.Main) {
                    SendRemoteControlCoroutine(model).invokeSuspend()
                }
            }
        }
    }

    //endregion Data Binding Event

    //region Screen parameter

    override val screenType get() = ScreenType.Screen_72_03

    override fun getScreenTitle() = getString(R.string.mu00_01_list_car_finder)

    override fun isRealScreen(): Boolean = true

    val isTopScreen = false

    //endregion Screen parameter

    fun updateButtonState() {
        // Null flags count as false because of the == true checks. For example, hazardAvailable
        // true and hazardSetting true with both buzzer flags null gives true, while
        // hazardAvailable true and hazardSetting false with the buzzer flags false gives false.
        remoteControlViewModel.sendButtonEnabled.value = (remoteControlViewModel.let { (it.hazardAvailable.value == true && it.hazardSetting.value == true) || (it.buzzerAvailable.value == true && it.buzzerSetting.value == true) })
    }
}
