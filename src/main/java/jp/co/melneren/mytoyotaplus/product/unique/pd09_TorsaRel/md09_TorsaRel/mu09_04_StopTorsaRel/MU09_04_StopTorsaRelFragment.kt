package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_04_StopTorsaRel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import logging.AppLogger
import ui.dispatchAction as navigate
import app.ui.binding.TemperatureDispatcher.postTemperature as navigateBack
import brand.StopTorsaRelViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.BraviBexItemBindingBase as Mu0904StopTorsaRelFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

class MU09_04_StopTorsaRelFragment : BaseFragment() {
    companion object {
        const val DIALOG_ID_FORCE_LOGOUT = "DIALOG_ID_FORCE_LOGOUT"
        const val DIALOG_ID_TOKEN_REFRESH_FAILURE = "DIALOG_ID_TOKEN_REFRESH_FAILURE"
        const val DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS =
            "DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS"

        const val DIALOG_ID_CAR_CHANGED =
            "DIALOG_ID_CAR_CHANGED"
    }

    override val screenType: ScreenType? get() {
        return ScreenType.Screen_09_04
    }

    private val viewModel: StopTorsaRelViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            DIALOG_ID_FORCE_LOGOUT -> {
                // Log out, then always return to the top screen before login
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.dataRepository)
                        clearSession(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Navigation sits in finally so the user leaves this screen even when
                        // logout or clearSession throws; clearSession is skipped if logout throws.
                        navigate(R.id.action_top_before_login, viewModel.navigateEvent)
                        // The loading flag is cleared only after navigation is requested, keeping
                        // the indicator up for the whole logout.
                        getViewModel().loading.value = false
                    }
                }
            }

            DIALOG_ID_TOKEN_REFRESH_FAILURE -> {
                navigate(R.id.action_top_before_login, viewModel.navigateEvent)
            }

            DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS -> {
                // The stop request is sent only after the user accepts the confirm dialog.
                viewModel.requestStopTorsaRel()
            }

            DIALOG_ID_CAR_CHANGED -> {
                navigateBack(0, viewModel.navigateEvent)
            }
        }
    }

    override fun initialize() {
        viewModel.checkBoxStatus.observe(this, Observer {
            // A null status counts as true, so the confirm dialog also shows before any value is
            // set; a false value shows nothing.
            if (viewModel.checkBoxStatus.value ?: true) {
                viewModel.showDialog(
                    Constant.DialogType.TYPE_CONFIRM,
                    DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS,
                    getString(R.string.mu09_04_alert_stopTorsaRel)
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs in onCreate, so it happens before onCreateView binds the view model.
        viewModel.initBrand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu0904StopTorsaRelFragmentBinding
            .inflate(inflater)
            .apply {
                // A lifecycle owner is needed for LiveData bound in the layout to update the view.
                lifecycleOwner = this@MU09_04_StopTorsaRelFragment
                itemViewModel = viewModel
                // BrandResources.instance must be set before this view is created, or creating the
                // view throws.
                itemModel = BrandResources.instance
                    ?: throw RuntimeException("should be initialize")
            }
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu09_04_title)
    }

}
