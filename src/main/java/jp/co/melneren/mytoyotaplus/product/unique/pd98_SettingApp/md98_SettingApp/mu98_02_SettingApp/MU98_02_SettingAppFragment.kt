/*
 * Fragment for the app settings screen, whose view model is supplied by Koin. initialize() hooks
 * observer objects onto the view model's live data. onCreateView binds the layout to the view
 * model and the shared brand resources, starts initBrand, and creates two SettingAppAdapter
 * instances. Every onResume reloads data through getInfo. The help menu item and several dialog
 * tags lead to help, navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import observer.SettingTabObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.BrandResources
import app.setting.RentalListObserver
import app.setting.SettingAppAdapter
import app.setting.SettingAppObserver
import app.setting.SettingAppViewModel
import app.ui.binding.ProfileSettingsBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop

// MU98_02 アプリ設定画面
class MU98_02_SettingAppFragment : BaseFragment() {
    override var screenType = ScreenType.Screen_98_02

    /**
     * Koin's viewModel() delegate resolves this lazily, so the observers, the binding and the
     * dialog handlers all share one instance.
     */
    private val viewModel: SettingAppViewModel by viewModel()

    /**
     * MU98初期化<br>
     *
     */
    override fun initialize() {
        // オブザーバーを設定
        viewModel.ownedSettingAppData.observe(this, SettingAppObserver(this, 0))
        viewModel.rentalSettingAppData.observe(this, RentalListObserver(this, 0))
        viewModel.variousNoticesChecked.observe(this, SettingTabObserver(this, 28))
        viewModel.dealerMessageNoticesChecked.observe(this, SettingAppObserver(this, 1))
        viewModel.resultEvent.observe(this, RentalListObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // アプリ設定画面のレイアウトをinflate
        val layoutView = ProfileSettingsBinding.inflate(inflater, null, false).also {

            // Binding to viewLifecycleOwner stops binding updates when the view is destroyed, even
            // while the fragment itself is kept.
            it.lifecycleOwner = viewLifecycleOwner
            it.mediaItem = viewModel

            // If the BrandResources singleton is still null when the view is created, the elvis
            // throws and the screen crashes with this message.
            it.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

            // initBrand is launched rather than awaited, so it can finish after onCreateView
            // returns and after the adapters below are assigned.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.initBrand()
            }
            // アダプターを生成
            viewModel.ownedAdapter = SettingAppAdapter(viewModel)
            // アダプターを生成
            viewModel.rentalAdapter = SettingAppAdapter(viewModel)
            AppLogger.ErrorLogger.debug("MU98_02 setAdapter")
        }
        // レイアウトのrootを返す
        return layoutView.root
    }

    override fun onResume() {
        super.onResume()
        // The context is taken before launching, so the coroutine does not call requireContext
        // after the fragment may have been detached.
        val context: Context = requireContext()
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.getInfo(context)
        }
    }

    /**
     * オプションメニュータップ時の処理
     *
     * @param item 選択されたメニューアイテム
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                // 画面右上に選択された時、ヘルプ画面を表示する。
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.openHelp()
                }
                // The tap is reported as consumed at once, before openHelp runs in the coroutine.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * ダイアログのOKボタン押下時の処理<br>
     */
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        // There is no else branch, so an unlisted tag gets only the super call.
        when (tag) {
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // lifecycleScope cancels this work if the fragment is destroyed before the logout
                // finishes.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        // This runs only if the base view model's forceLogout returned without
                        // throwing. Either failure is only logged.
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        // ログアウト処理の成否にかかわらずログイン前トップへ遷移
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        // The loading flag is reset in finally, so the progress state is cleared
                        // even when logout fails.
                        getViewModel().loading.value = false
                    }
                }
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)

            // 何もしない
            "SETTING_APP_DIALOG_ID_ERROR",
            "DIALOG_API_SP_PASSPORT_ERROR",
            -> {}
        }
    }

    companion object {
        const val ZERO = 0

    }

    /**
     * The base fragment gets this screen's view model as its state holder.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle() = getString(R.string.mu98_02_setting_app_title)

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar
}
