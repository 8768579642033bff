package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accountmenu.AccountMenuViewModel
import app.accountmenu.logoutCoroutine
import app.accountmenu.returnFromCustomTabsCoroutine
import app.accountmenu.returnFromCustomTabsDelUser
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.AccountMenuFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * アカウントメニュー (MU00_05). Written from its pieces in app/accountmenu (the click actions and
 * observers name this class; their view model is [AccountMenuViewModel], whose DebugMetadata name is
 * MU00_05_AccountMenuViewModel), in the form of the screens beside it. The pieces read the view model
 * as getAccountMenuViewModel(), because BaseFragment's getViewModel() is the activity's.
 */
class MU00_05_AccountMenuFragment : BaseFragment() {

    @get:JvmName("getAccountMenuViewModel") val viewModel: AccountMenuViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType get() = ScreenType.Screen_00_05

    override fun onDialogPositive(dialogId: String) {
        AppLogger.log("dialog positive : $dialogId")
        super.onDialogPositive(dialogId)
        when (dialogId) {
            // ログアウト確認
            "MU00_05_CONFIRM_LOGOUT" -> {
                val context = requireContext()
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.logoutCoroutine(context)
                }
            }
            // 退会済みユーザー
            "MU00_05_USER_DELETE_ERROR" -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.returnFromCustomTabsDelUser()
                }
            }
            // 再ログインエラー時
            "RE_LOGIN_ERROR" -> {
                viewModel.navigateToLogin()
            }
            // 強制ログアウト
            "FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = true
                        viewModel.forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e, "logout internal error")
                    } finally {
                        viewModel.navigateToLogin()
                        viewModel.loading.value = false
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Custom Tabsからの復帰処理 (the view model refetches the user info only while its view is showing)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.returnFromCustomTabsCoroutine()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AccountMenuFragmentBinding>(
            inflater, R.layout.mu00_05_account_menu_fragment, container, false
        )
        binding.lifecycleOwner = this
        binding.setDetail(viewModel)
        binding.setItem(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        return binding.root
    }
}
