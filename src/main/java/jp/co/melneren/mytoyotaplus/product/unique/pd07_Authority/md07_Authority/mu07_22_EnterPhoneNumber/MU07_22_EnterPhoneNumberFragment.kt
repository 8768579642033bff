/*
 * Runs the phone-number entry screen by inflating a data-binding layout bound to the Koin-injected
 * view model and the brand resources, then launching two view-model coroutines that load brand and
 * selected-car data. Two LiveData streams from the view model feed observers set up in initialize.
 * Dialog confirmations, matched by string ID, either navigate to the global top, request an auth
 * code, force a logout and return to login, or go straight to login.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.authority.EnterPhoneNumberViewModel
import app.authority.requestIssueAuthCode
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU07_22_EnterPhoneNumberFragmentBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.memory.UiHelper

class MU07_22_EnterPhoneNumberFragment : BaseFragment() {

    private val viewModel: EnterPhoneNumberViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override fun getScreenTitle(): String
        = getString(R.string.mu07_22_title)

    override val screenType: ScreenType get() {
        return ScreenType.Screen_07_22
    }

    override fun isUserProfileCompletion(): Boolean {
        // Runs as a side effect every time this check is made, so the keyboard closes even though
        // the result is constant.
        hideKeyboard()
        // Always false for this screen
        return (this as Any) is MU01_14_WelveZoFragment
    }

    override fun initialize() {
        // One observer class serves both streams and is told apart by its second argument; the
        // fragment itself, not its view, is the lifecycle owner.
        viewModel.formattedPhoneNumber.observe(this, EnterPhoneNumberObserver(this, 0))
        viewModel.navigationEvent.observe(this, EnterPhoneNumberObserver(this, 1))
    }

    /** The screen's view model, for its observers (EnterPhoneNumberObserver). */
    fun getEnterPhoneNumberViewModel(): EnterPhoneNumberViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: MU07_22_EnterPhoneNumberFragmentBinding =
            MU07_22_EnterPhoneNumberFragmentBinding.inflate(inflater, null, false)
        // Lets LiveData expressions in the layout update only while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVehicleEntry(viewModel)
        val vehicleStyle: BrandResources? = BrandResources.instance
        // BrandResources.instance must be set before this screen is created, or creating the view
        // fails here.
        if (vehicleStyle == null) {
            throw RuntimeException("should be initialize")
        }
        binding.setVehicleStyle(vehicleStyle)

        // The two loads run as separate coroutines, so neither waits for the other and their
        // completion order is not fixed.
        UiHelper.getViewModelScope(viewModel).launch(Dispatchers.Main) {
            viewModel.enterPhoneNumberInitBrand()
        }

        UiHelper.getViewModelScope(viewModel).launch(Dispatchers.Main) {
            viewModel.enterPhoneNumberSelectedCar()
        }

        return binding.getRoot()
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // IDs that match no branch get only the base class handling.
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
            "DIALOG_ID_CONFIRM_PHONE_NUMBER" -> {
                UiHelper.getViewModelScope(viewModel).launch(Dispatchers.Main) {
                    viewModel.requestIssueAuthCode()
                }
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Scoped to the fragment, so the logout is cancelled if the fragment is destroyed
                // mid-way.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.log(e, "logout internal error")
                    } finally {
                        viewModel.navigateToLogin()
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateToLogin()
            }
        }
    }

}
