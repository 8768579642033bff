/*
 * Shows the ZenraTia screen from a ThreeBlockBinding tied to its view model and the shared
 * BrandResources, and reacts to confirmed dialogs by tag. The view cannot be created until
 * BrandResources.instance is set, because a missing instance throws. The view model is
 * re-initialised on every resume. Each dialog tag leads to its own outcome: the top screen, the
 * before-login screen, clearing an error, or a forced logout that ends on the before-login screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_01_ZenraTia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.ThreeBlockBinding
import app.di.BrandResources
import app.zenratia.ZenraTiaData
import app.zenratia.ZenraTiaViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.climate.event.ActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU71_01_ZenraTiaFragment : BaseFragment() {

    private val viewModel: ZenraTiaViewModel by viewModel()

    override val screenType = ScreenType.Screen_71_01

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ThreeBlockBinding.inflate(inflater).run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MU71_01_ZenraTiaFragment.viewModel

            // Brand resources must be set up before this screen is shown, or view creation fails
            // with a RuntimeException.
            BrandResources.instance?.also {
                state = it
            } ?: run {
                throw RuntimeException("should be initialize")
            }

            // Runs after the binding has its view model and state, just before the view is
            // returned.
            this@MU71_01_ZenraTiaFragment.viewModel.initBrand()
            return root
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only the first
        // display.
        viewModel.init(this)
    }


    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_CAR_CHANGED" -> {
                viewModel.navigateEvent.value = ActionGlobalTop()
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_API_RESPONSE_ERROR" -> {
                // errorEvent is cleared only when displayData equals a new ZenraTiaData();
                // otherwise the error state is kept.
                if (viewModel.displayData.value == ZenraTiaData()) {
                    viewModel.errorEvent.value = null
                }
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // ログアウト処理を実施する
                lifecycleScope.launch(Dispatchers.Main) {
                    // Shows loading, then runs forceLogout before logout; any failure is logged
                    // and swallowed.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        logout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // In finally, so navigation to the before-login screen and the loading
                        // reset happen even when logout fails.
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu71_01_title)
    }

    override fun getStateHolder(): BaseViewModel = viewModel
}
