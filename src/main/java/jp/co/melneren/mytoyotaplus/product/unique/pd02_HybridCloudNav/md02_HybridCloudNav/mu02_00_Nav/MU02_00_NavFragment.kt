package jp.co.melneren.mytoyotaplus.product.unique.pd02_HybridCloudNav.md02_HybridCloudNav.mu02_00_Nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.ralmetro.hmi.NaviFragment
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.navi.NavViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.MU02_00_NavFragmentBinding
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.navi.sendScreenViewNaviAnalytics

class MU02_00_NavFragment : BaseFragment() {

    val viewModel: NavViewModel by viewModel()

    override val screenType = ScreenType.Screen_02_00

    override fun initialize() {
        viewModel.authInfoResult.observe(this) {
            // authInfoResult carries this screen's analytics events (event name, parameters); each is
            // forwarded unchanged to the main view model's analytics event.
            AppLogger.ErrorLogger.debug("send analytics event : event=${it.first}, param=${it.second}")
            @Suppress("UNCHECKED_CAST")
            getViewModel().analyticsEvent3.setValue(it as Pair<String, Bundle>)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the child fragment manager may already hold the restored NaviFragment.
        // Listeners are set in code, so that instance only needs rebinding. A fragment of another
        // type in the slot counts as absent and is replaced.
        val navFragment = childFragmentManager.findFragmentById(R.id.nav_fragment) as? NaviFragment
        if (navFragment == null) {
            // No navigation fragment yet: add it on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                val naviFragment = NaviFragment()
                // Its close button shows (as addNavFragment sets it): the way out of this screen.
                naviFragment.setCloseButtonVisible(true)
                // commitNow attaches the fragment synchronously, so it is in place before its
                // listeners are bound.
                childFragmentManager.beginTransaction()
                    .replace(R.id.nav_fragment, naviFragment)
                    .commitNow()
                naviFragment.bindNaviFragment()
            }
            // Screen-view analytics are only sent when the fragment is first added, not when it is
            // restored.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                sendScreenViewNaviAnalytics(viewModel)
            }
        } else {
            navFragment.bindNaviFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MU02_00_NavFragmentBinding =
            MU02_00_NavFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        if (dialogId == "DIALOG_ID_TOKEN_REFRESH_FAILURE") {
            viewModel.navigateToBeforeLogin()
        } else if (dialogId == "DIALOG_ID_FORCE_LOGOUT") {
            // The finally block always navigates to the before-login screen and clears loading,
            // even if either logout call throws. postValue is used because this runs on the IO
            // dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    getViewModel().loading.postValue(true)
                    getViewModel().forceLogout(viewModel.dataRepository)
                    forceLogout(viewModel.dataRepository)
                } catch (e: Throwable) {
                    AppLogger.ErrorLogger.error(e, "logout internal error")
                } finally {
                    viewModel.navigateToBeforeLogin()
                    getViewModel().loading.postValue(false)
                }
            }
        } else {
            // Any other dialog id posts the go-to-top action (tab 0).
            postActionGlobalTop(0, viewModel.navigateEvent)
        }
    }

    /**
     * The close button removes the navi fragment and ends the navi; the end of navi teardown leaves
     * this screen.
     */
    fun NaviFragment.bindNaviFragment() {
        AppLogger.ErrorLogger.debug("set nav fragment listener")
        setOnCloseButtonClickedListener(NaviCloseButtonListener(this@MU02_00_NavFragment))
        setOnDestroyNaviFinishedListener(NaviDestroyFinishedListener(this@MU02_00_NavFragment))
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * The base's back hook: the navigation takes the back key (its drawer, then its open screen), as
     * MapActivity and the sample host MU909 hand it on; the key never leaves this screen (its close
     * button ends the navigation).
     */
    override fun isUserProfileCompletion(): Boolean {
        (childFragmentManager.findFragmentById(R.id.nav_fragment) as? NaviFragment)?.notifyBackPressed()
        return true
    }

}
