/*
 * Hosts the authority info list screen, with AuthorityInfoListViewModel bound into the layout
 * through data binding. initialize routes the view model's LiveData streams to observers. onCreate
 * reads the callApi navigation argument only on a fresh start. onViewCreated then hands that flag
 * to displayInit once and clears it, so later view creations pass false. Positive dialog answers
 * are matched by dialog id and lead to deletion requests, navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.authority.license.AuthorityEventObserver
import app.authority.license.AuthorityInfoListAdapter
import app.authority.license.AuthorityInfoListFragmentArgs
import app.authority.license.AuthorityInfoListViewModel
import app.authority.license.AuthorityListChangeObserver
import app.authority.license.requestDeleteGivenRemoteLicense
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.AuthorityInfoBinding
import ui.dispatchAction

class MU07_20_AuthorityInfoListFragment : BaseFragment() {

    /**
     * This Koin-provided view model is also what getStateHolder returns to BaseFragment.
     */
    val authorityViewModel: AuthorityInfoListViewModel by viewModel()
    /**
     * The lazy args are read only in onCreate, and only when there is no saved state.
     */
    private val flagsLazy = navArgs<AuthorityInfoListFragmentArgs>()

    override fun getScreenTitle(): String = getString(R.string.mu07_20_title)

    override fun getStateHolder(): BaseViewModel
        = authorityViewModel

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initialize() {
        // Both observer classes serve two streams each, told apart by the integer passed second.
        // All of them are tied to the fragment's lifecycle rather than the view's.
        authorityViewModel.authorityListEvent.observe(this, AuthorityListChangeObserver(this, 0))
        authorityViewModel.limitNumberOfAuthority.observe(this, AuthorityEventObserver(this, 0))
        authorityViewModel.clickEvents.observe(this, ShowMenuObserver(this))
        authorityViewModel.depriveAuthorityEvent.observe(this, AuthorityListChangeObserver(this, 1))
        authorityViewModel.analyticsEvents.observe(this, AuthorityEventObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.log("onCreate: $savedInstanceState")
        super.onCreate(savedInstanceState)
        // After recreation from saved state the flag stays false, so the restored screen calls
        // displayInit(false).
        if (savedInstanceState == null) {
            needsInitialLoad = flagsLazy.value.callApi
        }
    }
    /**
     * The initializer runs at construction, before onCreate, so it cannot overwrite the value set
     * there.
     */
    private var needsInitialLoad = false

    override var screenType: ScreenType = ScreenType.Screen_07_20


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthorityInfoBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemModel = authorityViewModel
        // BrandResources.instance must already be set before the view is created; otherwise a
        // RuntimeException is thrown.
        binding.uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        val listViewModel = authorityViewModel
        // initBrand runs in viewModelScope on the main thread, so view destruction does not cancel
        // it.
        listViewModel.viewModelScope.launch(Dispatchers.Main) {
            listViewModel.initBrand()
        }
        // A new adapter replaces the previous one each time the view is created.
        authorityViewModel.shareUserListAdapter = AuthorityInfoListAdapter(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listViewModel = authorityViewModel
        // The flag is read now, before it is reset below.
        val callApi = needsInitialLoad
        listViewModel.viewModelScope.launch(Dispatchers.Main) {
            listViewModel.displayInit(callApi)
        }
        // Clearing the flag means a later onViewCreated on the same fragment instance, such as
        // after returning from the back stack, calls displayInit(false).
        needsInitialLoad = false
    }
    override fun isUserProfileCompletion(): Boolean {
        // Navigates back and returns true to the base class.
        authorityViewModel.navigateBack()
        return true
    }

    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Ids not listed, and the branches with empty bodies, get no handling beyond
        // super.onDialogPositive.
        when (dialogId) {
            "DIALOG_ID_CONFIRM_DEPRIVE_AUTHORITY" -> {
                val listViewModel = authorityViewModel
                listViewModel.viewModelScope.launch(Dispatchers.Main) {
                    listViewModel.requestDeleteGivenRemoteLicense()
                }
            }
            "DIALOG_ID_INVALID_AUTH_CODE" -> {
                val listViewModel = authorityViewModel
                listViewModel.viewModelScope.launch(Dispatchers.Main) {
                    listViewModel.deleteAuthCodeInfo()
                }
                // launch does not wait, so this navigation is dispatched without waiting for
                // deleteAuthCodeInfo to finish.
                dispatchAction(R.id.action_mu07_20_to_mu37_05, authorityViewModel.navigateEvent)
            }
            "DIALOG_ID_EXIST_AUTHORITY_REQUEST" -> {
                dispatchAction(R.id.action_mu07_20_to_mu07_24, authorityViewModel.navigateEvent)
            }
            "DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED" -> {
                val listViewModel = authorityViewModel
                listViewModel.viewModelScope.launch(Dispatchers.Main) {
                    listViewModel.deleteAuthCodeInfo()
                }
            }
            "DIALOG_ID_ERROR_GET_LICENSE_INFO_API" -> {
                // Both this error and a changed car close the screen by navigating back.
                authorityViewModel.navigateBack()
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                authorityViewModel.navigateBack()
            }
            "DIALOG_ID_DEPRIVE_AUTHORITY_ERROR" -> {

            }
            "DIALOG_ID_ERROR_RECIPIENT_GRANTEE_INFO_API" -> {

            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                authorityViewModel.navigateToTopBeforeLogin()
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The coroutine runs in the fragment's lifecycleScope, and the loading flag lives
                // on the base view model returned by getViewModel().
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(authorityViewModel.dataRepository)
                        logout(authorityViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e, "logout internal error")
                    } finally {
                        authorityViewModel.navigateToTopBeforeLogin()
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }
}
