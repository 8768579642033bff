/*
 * Fragment for the user's vehicle list screen. It inflates a data-bound layout whose variables are
 * this screen's view model and the brand resources singleton. It subscribes observers to the view
 * model's event streams and turns dialog button results into view-model coroutines or navigation.
 * onCreate starts initBrand, onCreateView binds the layout and installs the adapter as
 * dialogHandler, and onViewCreated then starts displayInit.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import app.ui.binding.Mu0110UserProfileVehicleListFragmentBinding
import app.di.BrandResources

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.nav.mu01.VehicleListAdapter
import app.nav.mu01.VehicleListEventObserver
import app.nav.mu01.VehicleListUiEventObserver
import app.nav.mu01.VehicleListViewModel
import x4.displayInit

/**
 * MU01画面 ユーザプロファイル画面（車両一覧）
 */
class MU01_10_VehicleListFragment : BaseFragment() {

    override val screenType: ScreenType = ScreenType.Screen_01_10
    override fun getScreenTitle(): String
        = getString(R.string.mu01_10_title)
    override fun getMenuResId(): Int?
        = R.menu.mu31_help_toolbar
    private val viewModel: VehicleListViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel = viewModel

    /** The screen's view model, for its observers and menu listener. */
    fun getViewModel12(): VehicleListViewModel = viewModel

    override fun initialize() {
        // Observers are registered with the fragment itself as lifecycle owner, not
        // viewLifecycleOwner. The same two observer classes are reused with a second argument of 0
        // or 1, depending on which stream each one receives.
        viewModel.errorEvents.observe(this, VehicleListEventObserver(this, 0))
        viewModel.vehicleImageEvents.observe(this, VehicleListUiEventObserver(this, 0))
        viewModel.vehicleInfoList.observe(this, VehicleInfoListObserver(this))
        viewModel.vehicleSelectEvents.observe(this, VehicleListEventObserver(this, 1))
        viewModel.analyticsEvents.observe(this, VehicleListUiEventObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelScope belongs to the view model, so this launch is not cancelled when the
        // fragment is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu0110UserProfileVehicleListFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            userSettings = this@MU01_10_VehicleListFragment.viewModel
            // Creating the view throws if BrandResources.instance has not been set yet, so that
            // singleton must exist before this screen is shown.
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        // ViewModelにAdapter設定
        viewModel.dialogHandler = VehicleListAdapter(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, so the binding and adapter set in onCreateView are
        // already in place.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.displayInit()
        }
    }

    /**
     * Only the help item is consumed here, returning true. Every other menu item falls through to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bar_help -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.openHelp()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** ポジティブボタンが選択された場合の処理 override */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
            /** 車両管理画面の車両解除 OK */
            "DIALOG_ID_CONFIRM_UNREGISTER_VEHICLE" -> {
                // Reuses the last pair held by vehicleImageEvents as the two delete arguments. If
                // that stream has no value yet, confirming deletes nothing.
                viewModel.vehicleImageEvents.value?.let {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.deleteVehicleInfo(
                            it.first, it.second
                        )
                    }
                }
            }
            "DIALOG_ID_ERROR_USER_PROFILE_IS_NOT_EXIST",
            "DIALOG_ID_ERROR_DELETED_USER_PROFILE" -> {
                dispatchAction(R.id.action_mu01_10_to_top, viewModel.navigateEvent)
            }
            "DIALOG_ID_ERROR_UNREGISTERED_VEHICLE" -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.displayVehicleInfoList()
                }
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Unlike the other branches, this uses lifecycleScope, so the work is cancelled if
                // the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.repository)
                        clearLoginState(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.log(e, "logout internal error")
                    } finally {
                        viewModel.navigateToLogin()
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // On refresh failure the app goes straight to login, without the logout and
                // state-clearing steps of the force-logout branch.
                viewModel.navigateToLogin()
            }
            "DIALOG_ID_CONFIRM_DELETE_USER_PROFILE" -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.deleteUserProfile()
                }
            }
        }
    }
}
