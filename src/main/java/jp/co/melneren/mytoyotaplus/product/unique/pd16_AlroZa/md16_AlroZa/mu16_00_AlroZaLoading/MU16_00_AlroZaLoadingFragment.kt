/*
 * Shows a loading screen that, once its view exists, takes the currently selected car and asks the
 * view model either to refresh or to store its AlroZa info, passing the navigation referrer along.
 * The choice to refresh is made once in onCreate, read in onViewCreated and then cleared, so only
 * the first view creation after a fresh start can refresh. Positive answers from dialogs are
 * routed by tag to a forced logout, to navigation to the pre-login top, or to navigation events.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaLoading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.climate.event.ActionGlobalTop
import app.hydrogen2.AlroZaLoadingFragmentArgs
import app.hydrogen2.AlroZaLoadingViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.SimpleViewBinding as Mu1600AlroZaLoadingFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base2.BaseViewModel
import app.di.BrandResources

class MU16_00_AlroZaLoadingFragment : BaseFragment() {
    private val navArgs: AlroZaLoadingFragmentArgs by navArgs()
    private val viewModel: AlroZaLoadingViewModel by viewModel()
    private var binding: Mu1600AlroZaLoadingFragmentBinding by MD00_AutoClearedValue()
    /**
     * Set only when the fragment starts without saved state and never saved itself, so after
     * recreation from saved state it stays false and the info is stored rather than refreshed.
     */
    private var shouldRefresh = false

    override fun getScreenTitle(): String {
        return getString(R.string.mu16_01_title)
    }
    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // Only the first and the fourth referrer require the record to be refreshed
            val ordinal = navArgs.referrer.ordinal
            // Example: a referrer with ordinal 3 gives true, and one with ordinal 1 gives false.
            shouldRefresh = ordinal == 0 || ordinal == 3
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Mu1600AlroZaLoadingFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            // The layout's only variable, viewModel, is the brand's resources (SingleLayoutBinding).
            it.viewModel = BrandResources.instance
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("onViewCreated")

        // Runs in the view model's scope on the main thread; if no car is selected, neither the
        // refresh nor the store call is made.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.dataRepository.getCurrentSelectedCar()?.let { car ->
                val serviceName = car.serviceName
                val relationId = car.relationId
                if(shouldRefresh){
                    viewModel.refreshAlroZaInfo(serviceName, relationId, navArgs.referrer)
                    // Cleared so that a later view creation for this same fragment instance stores
                    // the info instead of refreshing it again.
                    shouldRefresh = false
                }else{
                    viewModel.storeAlroZaInfo(serviceName, relationId, navArgs.referrer)
                }
            }
        }
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {

                // The finally block navigates to the pre-login top and clears the loading flag
                // whether the logout calls succeed or throw; a throwable is only logged.
                this.lifecycleScope.launch(Dispatchers.Main){
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)

                        forceLogout(viewModel.dataRepository)

                    }catch (t: Throwable){
                        AppLogger.logger.logError(t, "logout internal error")
                    }finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {

                // Unlike the forced logout above, this navigates to the pre-login top without any
                // logout call or loading flag.
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }

            "APIPROCCESS_GET_HYDROGEN_RECORD_DIALOG_ID_ERROR" -> {
                getViewModel().navigateUpEvent.value = null
            }
        }
    }
}
