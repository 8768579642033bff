/*
 * Shows the delete-profile panel and turns the positive button of each dialog into a view model
 * action. The layout binding is created in onCreateView and gets the activity-shared
 * TopBeforeLoginViewModel as both its data source and its event source. The dialog tag picks the
 * path: deleting the profile, reconnecting through a cloud event, returning to the logged-out top
 * screen, or a forced logout that shows a loading flag while it runs. onPause tells the shared
 * view model that the panel is hidden.
 */
package app.profile.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import logging.AppLogger
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.Mu000101DeleteProfilePanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteProfileFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments there
     * see the same state and events.
     */
    override val viewModel: TopBeforeLoginViewModel by sharedViewModel()

    private var binding by MD00_AutoClearedValue<Mu000101DeleteProfilePanelFragmentBinding>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Mu000101DeleteProfilePanelFragmentBinding.inflate(inflater).also {
            binding = it
            // Uses the view lifecycle so LiveData-bound views stop updating once this fragment's
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            showBeforeLoginEvent.observe(this@DeleteProfileFragment, ConfirmDeleteProfileObserver(this@DeleteProfileFragment))
        }
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "MU00_01_01_CONFIRM_DELETE_USER_PROFILE" -> {
                viewModel.apply {
                    // Runs in viewModelScope, so the deletion is cancelled only when the view
                    // model is cleared, not when this view goes away.
                    viewModelScope.launch(Dispatchers.Main) {
                        deleteUserProfile()
                    }
                }
            }
            "MU00_01_01_PROFILE_ALREADY_DELETED" -> viewModel.reconnectToUserProfileViaCloudEvent.value = Unit
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> viewModel.navigateToTopBeforeLogin()
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                // Loading is set before logout so the spinner covers both the remote logout and
                // the session clearing.
                try {
                    sharedViewModel.loading.value = true
                    sharedViewModel.forceLogout(viewModel.dataRepository)
                    clearUserSession(viewModel.dataRepository)
                } catch (e: Throwable) {
                    AppLogger.e(e, "logout internal error")
                } finally {
                    viewModel.navigateToTopBeforeLogin()
                    sharedViewModel.loading.value = false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.panelVisible.value = false
    }
}
