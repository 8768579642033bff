/*
 * Shows the health check detail screen: it inflates the data binding, attaches this screen's view
 * model and the brand resources, and pushes the navigation argument's kbn into selectKbn. Dialog
 * confirmations are routed by tag. They can clear the analytics event, return to the top screen,
 * force a logout, or go to the pre-login screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_02_HealthCheckDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.climate.event.ActionGlobalTop
import app.healthcheck2.HealthCheckDetailFragmentArgs
import app.healthcheck2.HealthCheckDetailViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.BrandResources
import ui.dispatchAction
import app.ui.binding.Mu7402HealthCheckDetailFragmentBinding

class MU74_02_HealthCheckDetailFragment : BaseFragment() {
    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() method called in the
     * logout coroutine, which returns a different object.
     */
    @get:JvmName("getFragmentViewModel") val viewModel: HealthCheckDetailViewModel by viewModel()
    private val navArgs by navArgs<HealthCheckDetailFragmentArgs>()

    override val screenType: ScreenType? = ScreenType.Screen_74_02

    override fun getScreenTitle(): String = navArgs.title

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and is not attached; the framework attaches the
        // returned root.
        val binding = Mu7402HealthCheckDetailFragmentBinding.inflate(
            inflater,
            null,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iconItem = viewModel
        // Creating the view throws if BrandResources.instance has not been set beforehand.
        binding.iconState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // The observer registered in initialize loads the report item of this kbn (the model's init).
        viewModel.selectKbn.value = navArgs.kbn
        return binding.root
    }

    override fun initialize() {
        viewModel.selectKbn.observe(this, SelectKbnObserver(this))
    }

    /**
     * @return true
     */
    override fun isUserProfileCompletion() = true.apply {
        viewModel.analyticsEvent.value = Pair(
            "call_back_key",
            true
        )
    }

    override fun onPositiveClick(tag: String) {
        AppLogger.debug("dialog ok : $tag")
        // The base handling runs first; a tag not listed below gets nothing more.
        super.onPositiveClick(tag)
        when (tag) {
            "DIALOG_ID_HEALTH_CHECK_NO_DATA", "DIALOG_ID_HEALTH_CHECK_ERROR" -> {
                viewModel.analyticsEvent.value = null
            }
            // 車両変更ダイアログ
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }
            /** 強制ログアウト押下
             * コルーチン開始
             */
            "DIALOG_ID_FORCE_LOGOUT" -> lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Loading is shown on getViewModel(), while the repository comes from this
                    // fragment's own viewModel.
                    getViewModel().loading.value = true
                    getViewModel().forceLogout(viewModel.repository)
                    logout(viewModel.repository)
                } catch (e: Throwable) {
                    // A failure is only logged; the finally block still runs.
                    AppLogger.error(e, "logout internal error")
                } finally {
                    // This step runs whether or not logout succeeded, so the user always reaches
                    // the pre-login screen and loading is cleared.
                    dispatchAction(
                        R.id.action_top_before_login,
                        viewModel.navigateEvent
                    )
                    getViewModel().loading.value = false
                }
            }
            /** リフレッシュトークンチェック異常 */
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // This goes to the same pre-login destination as the logout path but makes no
                // logout calls.
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }
        }
    }
}
