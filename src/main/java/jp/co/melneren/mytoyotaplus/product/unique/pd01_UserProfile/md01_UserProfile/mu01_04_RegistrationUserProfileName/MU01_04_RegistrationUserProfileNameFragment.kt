/*
 * Hosts the screen for naming a user profile. It binds a BaseInputBinding layout to a
 * Koin-provided UserProfileNameViewModel and reacts to that view model's LiveData. In initialize,
 * changes to userProfileNameMap recompute the entered flag and buttonEnabledState, while
 * navigateEvent7 hides the keyboard and starts createUserProfileCoroutine on the IO dispatcher.
 * onCreate starts initBrandCoroutine, and onCreateView needs BrandResources.instance to be set
 * already. Dialog confirmations are routed by tag to a logout, to the before-login screen or to a
 * global top action.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_04_RegistrationUserProfileName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.BaseInputBinding
import app.ui.binding.GlobalTopNavigation
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.registration.UserProfileNameViewModel
import app.userprofile.registration.createUserProfileCoroutine
import app.memory.MessageFormatter
import timber.log.Timber

/**
 * MU01_04_RegistrationUserProfileNameFragment is responsible for naming user profile.
 */
class MU01_04_RegistrationUserProfileNameFragment : BaseFragment() {

    private val profileViewModel: UserProfileNameViewModel
        by viewModel()

    override val screenType: ScreenType = ScreenType.Screen_01_04

    /**
     * Tags not matched below get only the base class handling done in super.
     */
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The fragment's lifecycleScope cancels this work when the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        // logout and forceLogout run in order on the same repository, and an error
                        // from either one is only logged.
                        getViewModel().logout(profileViewModel.dataRepository)
                        forceLogout(profileViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        // Because this is in finally, navigation to the before-login screen and
                        // clearing the loading flag happen whether or not logout threw.
                        profileViewModel.navigateToBeforeLogin()
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                profileViewModel.navigateToBeforeLogin()
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // Posts action 0 through the view model's navigateEvent.
                GlobalTopNavigation.postActionGlobalTop(
                    0,
                    profileViewModel.navigateEvent
                )
            }
        }
    }

    override fun initialize() {
        // Observer bodies moved here from the merged observers: app/biometric/EventObserver case 10 (userProfileNameMap,
        // the error text) and app/biometric/FragmentEventObserver case 5 (the register request, navigateEvent7, which the
        // layout's button posts).
        profileViewModel.userProfileNameMap.observe(this, Observer<Any?> { errorText ->
            AppLogger.logger.debug("errorText " + errorText + ", " + profileViewModel.userProfileNameEntered)
            val name = profileViewModel.userProfileName.value
            // The entered flag is set once the name is non-empty. Nothing here ever sets it back to false.
            if (name != null && name.length > 0) {
                profileViewModel.userProfileNameEntered.value = true
            }
            // The check reads userProfileNameMap, not the userProfileName value tested above: buttonEnabledState
            // receives true only when that value is null or empty.
            profileViewModel.buttonEnabledState.value = arrayOf(profileViewModel.userProfileNameMap.value as String?).all {
                AppLogger.logger.debug(MessageFormatter.format("validateButton: ", it))
                it.isNullOrEmpty()
            }
        })
        // Every emission starts a registration, whatever its value, and the value itself is only
        // logged.
        profileViewModel.navigateEvent7.observe(this, Observer { registered ->
            Timber.d("registerUserProfileNameEvent :" + registered)
            hideKeyboard()
            // viewModelScope lives until the view model is cleared, so profile creation is not
            // cancelled together with this fragment's views.
            profileViewModel.viewModelScope.launch(Dispatchers.IO) {
                profileViewModel.createUserProfileCoroutine()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //initialize business logic flow
        profileViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Brand setup starts in onCreate, before onCreateView binds the layout, and runs in
            // the view model's scope on the main dispatcher.
            profileViewModel.initBrandCoroutine()
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: BaseInputBinding = BaseInputBinding.inflate(inflater)
        // Tying the binding to viewLifecycleOwner stops LiveData updates to the views once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.profileViewModel
        // If BrandResources.instance is null, creating the view fails with a RuntimeException.
        val brandTheme = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding.theme = brandTheme
        return binding.root
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu01_04_title)
    }

    override fun getStateHolder(): BaseViewModel {
        // The base class gets the same UserProfileNameViewModel through this method as its state
        // holder.
        return profileViewModel
    }

    override fun isUserProfileCompletion(): Boolean {
        // The keyboard is hidden as a side effect before the answer is returned.
        hideKeyboard()
        // This class is not an MU01_14_WelveZoFragment, so the result is false.
        return (this as Any) is MU01_14_WelveZoFragment
    }
}
