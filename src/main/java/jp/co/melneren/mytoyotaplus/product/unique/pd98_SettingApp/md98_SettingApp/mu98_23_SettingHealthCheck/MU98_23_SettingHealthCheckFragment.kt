/*
 * Shows a health-check screen for one service relation, identified by the serviceName and
 * relationId navigation arguments. The layout is bound to the health-check view model and to the
 * brand resources. On every resume the fragment copies the OS notification permission and the
 * arguments into the view model's LiveData. The health-check API is started only on the first
 * resume that has a context. Dialog negative clicks can navigate to login or to the global top
 * screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_23_SettingHealthCheck

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.healthcheck.ui.SettingHealthCheckFragmentArgs
import app.healthcheck.ui.SettingHealthCheckViewModel
import logging.AppLogger
import androidx.core.app.NotificationManagerCompat
import app.di.BrandResources
import app.ui.binding.Mu9823SettingHealthCheckFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU98_23_SettingHealthCheckFragment : BaseFragment(){

    private val viewModel: SettingHealthCheckViewModel by viewModel()

    private val relationArgs: SettingHealthCheckFragmentArgs by navArgs()

    override fun getStateHolder(): BaseViewModel = viewModel
    override var screenType = ScreenType.Screen_98_23
    // The health check API is called once; the flag survives configuration changes
    private var isCallApi = true

    companion object {
        const val DEFAULT_VALUE = 0
        private const val SAVED_INSTANCE_API_CALL = "SAVED_INSTANCE_API_CALL"
    }

    override fun initialize() {
        viewModel.updateEvent.observe(this, HealthCheckOsSettingObserver(this))
        viewModel.navigationEvent.observe(this, HealthCheckAnalyticsObserver(this))
    }

    override fun getScreenTitle(): String = getString(R.string.mu98_23_title)


    override fun isUserProfileCompletion(): Boolean {
        // A null or false isUpdate selects the fallback label. The method always returns true
        // after setting the analytics pair.
        viewModel.analyticsEvent.value = if (viewModel.isUpdate.value == true) Pair("back_setting_notification", "back_setting_update") else Pair("back_setting_notification", "back_setting_fallback")
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu9823SettingHealthCheckFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            profileData = this@MU98_23_SettingHealthCheckFragment.viewModel
            // The layout variable named viewModel receives BrandResources, not the fragment's view
            // model. View creation throws if that instance is null.
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        viewModel.initBrand()

        AppLogger.log("args serviceName:${relationArgs.serviceName} relationId:${relationArgs.relationId}")

        // On first creation the bundle is null, so the flag keeps its initial true. A bundle
        // without the key yields false.
        savedInstanceState?.let {
            isCallApi = it.getBoolean(SAVED_INSTANCE_API_CALL)
        }

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("onResume isCallApi $isCallApi")
        // With no context nothing is updated and the API is not called. The flag stays true, so a
        // later resume can still start the call.
        context?.let {
            val areNotificationsEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            AppLogger.log("areNotificationsEnabled $areNotificationsEnabled")

            // This is read on each resume, so a change made in system settings shows up when the
            // user returns.
            viewModel.osSetting.value = areNotificationsEnabled
            viewModel.serviceName.value = relationArgs.serviceName
            viewModel.relationId.value = relationArgs.relationId

            if (isCallApi) {
                viewModel.initHealthCheck(relationArgs.serviceName, relationArgs.relationId)
                // Clearing the flag means later resumes, such as returning from OS settings,
                // refresh osSetting without calling the API again.
                isCallApi = false
            }
        }
    }

    override fun onNegativeClick(tag: String) {
        super.onNegativeClick(tag)
        // The password-passport and settings error tags only run the base handling.
        if (tag == "DIALOG_ID_TOKEN_REFRESH_FAILURE") {
            dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
        }else if(tag == "DIALOG_API_SP_PASSPORT_ERROR"){
        }else if(tag == "SETTING_APP_DIALOG_ID_ERROR"){
        }else if (tag == "DIALOG_ID_CAR_CHANGED") {
            postActionGlobalTop(DEFAULT_VALUE, viewModel.navigateEvent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_INSTANCE_API_CALL,isCallApi)
    }

}
