/*
 * Shows the drivers linked to one service relation and lets the user delete one. The navigation
 * arguments serviceName and relationId identify that list: they go to initDisplay once the view
 * exists, and to deleteDriver when the delete dialog is confirmed. onCreateView builds the layout
 * binding and the row adapter, and initialize registers the observers on the view model's events.
 * Dialog answers come back through onPositiveClick and onNegativeClick, which choose a branch by
 * dialog tag.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.driverlist.DriverListFragmentArgs
import app.driverlist.DriverListViewModel
import ui.dispatchAction
import app.ui.binding.DriverListBinding as DriverListFragmentBinding
import app.ui.binding.GlobalTopNavigation
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU01_22_DriverListFragment: BaseFragment() {

    override val screenType = ScreenType.Screen_01_22

    override fun getScreenTitle(): String {
        return getString(R.string.mu01_22_title)
    }

    override fun getMenuResId(): Int? = R.menu.mu01_help_toolbar

    /**
     * Koin supplies this view model lazily on first access. It is also the state holder handed to
     * the base class.
     */
    val driverViewModel: DriverListViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = driverViewModel

    private val driverListViewModel get() = driverViewModel
    /**
     * Read lazily from the fragment arguments; navArgs throws if the fragment was opened without
     * them.
     */
    private val driverListArgs: DriverListFragmentArgs by navArgs()


    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MU01_22_DriverListAdapter

    override fun initialize() {
        // Observers are tied to the fragment rather than its view, so they follow the fragment's
        // lifecycle.
        driverListViewModel.refreshEvent.observe(this, DriverListObserver(this, 0))
        driverListViewModel.selectedDriver.observe(this, DriverListObserver(this, 1))
        driverListViewModel.clickEvent.observe(this, DriverItemMenuObserver(this))
    }

    override fun onPositiveClick(tag: String) {
        super.onPositiveClick(tag)
        when (tag) {
            TAG_DELETE -> {
                // The driver to delete is whatever selectedDriver holds when the dialog is
                // confirmed. With none selected, the confirmation does nothing.
                val driver = driverListViewModel.selectedDriver.value
                if (driver != null) {
                    driverListViewModel.deleteDriver(
                        driverListArgs.serviceName,
                        driverListArgs.relationId,
                        driver.userId)
                }
            }
            TAG_ERROR -> {
                // Nothing to clear: this screen's errors come through dialogEvent.
            }
            TAG_BACK_FAILED -> {

            }
            TAG_TOKEN_REFRESH_FAILED -> {
                // A failed token refresh sends the user to the pre-login top screen through the
                // view model's navigation event.
                dispatchAction(
                    R.id.action_top_before_login,
                    driverListViewModel.navigateEvent)
            }
            TAG_CHANGE_CAR -> {
                // Confirming the car change posts INITIAL_CODE through GlobalTopNavigation with
                // the view model's navigation event.
                GlobalTopNavigation.postActionGlobalTop(
                    INITIAL_CODE, driverListViewModel.navigateEvent)
            }
        }
    }

    override fun onNegativeClick(tag: String) {
        super.onNegativeClick(tag)
        when(tag) {
            // Declining any of these dialogs does nothing beyond the base class handling.
            TAG_DELETE, TAG_ERROR, TAG_BACK_FAILED -> { /* 処理なし */ }
            TAG_TOKEN_REFRESH_FAILED -> {
            }
            TAG_CHANGE_CAR -> { /* 処理なし */ }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Help returns true after opening the page. Other items are left to the superclass.
        when(item.itemId) {
            R.id.bar_help -> {
                driverListViewModel.openHelpPage()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, once per fragment instance.
        driverListViewModel.initBrandAction()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a fragment whose view was destroyed calls initDisplay
        // again with the same arguments.
        driverListViewModel.initDisplay(
            driverListArgs.serviceName,
            driverListArgs.relationId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DriverListFragmentBinding = DriverListFragmentBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            driverModel = driverListViewModel
            // Inflation throws when BrandResources has not been initialized.
            listModel = BrandResources.instance?:throw RuntimeException("should be initialize")
            // Inside apply, adapter means the binding's property, so the qualified this is needed
            // to keep the same instance in the fragment's field. Rows get the fragment, not
            // viewLifecycleOwner, as their lifecycle owner.
            adapter = MU01_22_DriverListAdapter(this@MU01_22_DriverListFragment, driverListViewModel).also {
                this@MU01_22_DriverListFragment.adapter = it
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        driverListViewModel.selectedDriver.removeObservers(this)
        driverListViewModel.clickEvent.removeObservers(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Value posted through GlobalTopNavigation when the car-change dialog gets a negative
         * click.
         */
        private const val INITIAL_CODE = 0
        /**
         * Dialog tags compared in the click handlers.
         */
        private const val TAG_DELETE = "CONFIRM_DRIVER_DELETE"
        private const val TAG_ERROR = "INIT_ERROR"
        private const val TAG_BACK_FAILED = "INIT_ERROR"
        private const val TAG_TOKEN_REFRESH_FAILED = "TOKEN_REFRESH_FAILURE"
        private const val TAG_CHANGE_CAR = "CAR_CHANGED"
    }

}
