/*
 * Implements the screen for changing the user profile name. onCreate copies the navigation
 * argument into the view model on first creation and starts brand setup on the view model scope.
 * onCreateView binds the layout to that view model and the brand resources. initialize adds two
 * observers: one recomputes the button state whenever the error text changes, and the other hides
 * the keyboard and runs updateUserProfile off the main thread. Dialog callbacks send token-refresh
 * failures and forced logouts back to the pre-login flow.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_19_ChangeUserProfileName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.BrandResources
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.ui.binding.Mu0119ChangeUserProfileNameFragmentBinding
import app.ui.binding.GlobalTopNavigation
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.Dispatchers
import app.profile.ChangeUserProfileNameArgs
import app.profile.ChangeUserProfileNameViewModel
import app.profile.initBrand
import app.profile.updateUserProfile
import app.memory.MessageFormatter
import timber.log.Timber
import logging.AppLogger
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * 「MU01_19」画面のフラグメント
 */
class MU01_19_ChangeUserProfileNameFragment : BaseFragment() {

    // ViewModel はスコープから取得したファクトリで生成する
    private val viewModel: ChangeUserProfileNameViewModel by run {
        // ownerProducer returns the fragment itself, so the view model is kept in this fragment's
        // ViewModelStore and lasts as long as the fragment. The factory resolves it from the
        // fragment's Koin scope.
        val ownerProducer = { this }
        createViewModelLazy(
            ChangeUserProfileNameViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                KoinViewModelFactory(ChangeUserProfileNameViewModel::class, this.getKoinScope())
            }
        )
    }
    private val args: ChangeUserProfileNameArgs by navArgs()

    override var screenType = ScreenType.Screen_01_19

    override fun initialize() {

        // Observer bodies moved here from the merged observers: app/biometric/EventObserver case 12 (profileNameFlow, the
        // error text) and app/biometric/FragmentEventObserver case 7 (actionEvent, the change request).
        viewModel.profileNameFlow.observe(this) { errorText ->
            AppLogger.logger.debug("errorText " + errorText + ", " + viewModel.profileNameEntered)
            // Once a non-empty name is seen, profileNameEntered becomes true. This block never
            // sets it back to false, so clearing the field afterwards leaves it true.
            val name = viewModel.changeUserProfileName.value
            if (name != null && name.length > 0) {
                viewModel.profileNameEntered.value = true
            }
            // The single-element array makes all() equal to one check: the button is enabled only
            // while the error text is null or empty. For example, any non-empty message disables
            // it.
            viewModel.buttonEnabled.value = arrayOf(viewModel.profileNameFlow.value as String?).all {
                AppLogger.logger.debug(MessageFormatter.format("validateButton: ", it))
                it.isNullOrEmpty()
            }
        }
        viewModel.actionEvent.observe(this) { changed ->
            Timber.d("changeUserProfileNameEvent :" + changed)
            hideKeyboard()
            // The update runs on Dispatchers.IO in the view model's scope rather than the
            // fragment's, so it is tied to the view model's lifetime, not the view's.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                updateUserProfile(viewModel)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.log("onCreate: ${args.userProfileName}")
        super.onCreate(savedInstanceState)
        val changeViewModel = viewModel
        changeViewModel.viewModelScope.launch(Dispatchers.IO) {
            changeViewModel.initBrand()
        }
        // On recreation the argument is not copied again, so it does not overwrite a name already
        // held by the view model.
        if (savedInstanceState == null) {
            viewModel.changeUserProfileName.value = args.userProfileName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            Mu0119ChangeUserProfileNameFragmentBinding.inflate(inflater)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    cardViewModel = viewModel
                    // Inflation fails with a RuntimeException if BrandResources.instance has not
                    // been set before the view is created.
                    carInfo = BrandResources.instance
                        ?: throw RuntimeException("should be initialize")
                }
        return binding.root
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        // Tags other than the three below get only the base class handling.
        when (tag) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" ->
                viewModel.navigateBeforeLogin()
            "DIALOG_ID_FORCE_LOGOUT" ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Because navigation and clearing loading sit in finally, they still happen
                    // when logout or forceLogout throws. The error is only logged.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (t: Throwable) {
                        AppLogger.e(t, "logout internal error")
                    } finally {
                        viewModel.navigateBeforeLogin()
                        getViewModel().loading.value = false
                    }
                }
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu01_19_title)
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun isUserProfileCompletion(): Boolean {
        // The keyboard is hidden before the type check, whatever result is returned.
        hideKeyboard()
        return (this as Any) is MU01_14_WelveZoFragment
    }
}
