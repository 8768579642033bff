/*
 * Hosts the license rank change screen. It inflates a data-bound layout tied to the view model,
 * hands the recipient ID from its arguments to the view model, and observes recipient ID,
 * navigation and analytics events. Positive dialog answers are routed by tag to view model
 * actions: a remote license update, navigation, or a forced logout run on a background coroutine.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.authority.license2.ActionMu0727ToMu0720
import app.authority.license2.LicenseRankChangeViewModel
import app.authority.license2.setRemoteLicense
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.Mu0727LicenseRankChangeFragmentBinding
import ui.dispatchAction

/**
 * MU07_27 ライセンスランク変更Fragmentクラス
 */
class MU07_27_LicenceRankChangeFragment : BaseFragment() {

	//region variable

	/** 画面一意ID */
	override val screenType: ScreenType
		get() = ScreenType.Screen_07_27

	/** ViewModel */
	val viewModel: LicenseRankChangeViewModel by viewModel()

	//endregion

	//region function override

	/**
	 * 基底クラスで使用するViewModelを返す
	 */
	override fun getStateHolder(): BaseViewModel = viewModel

	override fun initialize() {
		// Each observer gets this fragment and a distinct index, from 0 to 2, one for each
		// LiveData it is attached to.
		viewModel.recipientId.observe(this, LicenceRankChangeObserver(this, 0))
		viewModel.navigationEvents.observe(this, LicenceRankChangeObserver(this, 1))
		viewModel.analyticsEvents.observe(this, LicenceRankChangeObserver(this, 2))
	}

	/** The screen's view model, for its observers (LicenceRankChangeObserver). */
	fun getLicenseRankViewModel(): LicenseRankChangeViewModel = viewModel

	/**
	 * CreateView
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return Mu0727LicenseRankChangeFragmentBinding.inflate(inflater).also { binding ->
			binding.lifecycleOwner = viewLifecycleOwner
			binding.viewModel = viewModel

			// BrandResources.instance must be set before this view is created. If it is null, an
			// exception is thrown and the screen never opens.
			binding.settingModel = BrandResources.instance
				?: throw RuntimeException("should be initialize")
			viewModel.initBrand()
		}.root
	}

	/** ViewCreated */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The fallback name for a recipient is read from string resources here, because that needs
		// the fragment's context.
		viewModel.recipientNoName = getString(R.string.md07_share_user_no_name)

		// 引数で渡された共有先IDを設定
		val recipientId = requireArguments().getString("recipientId", "")
		// A missing argument yields an empty string rather than null. postValue hands the value to
		// observers later on the main thread.
		viewModel.recipientId.postValue(recipientId)
	}

	override fun onDialogNegative(tag: String) {
		super.onDialogNegative(tag)
	}

	override fun onDialogPositive(tag: String) {
		super.onDialogPositive(tag)

		when (tag) {
			"DIALOG_ID_OVER_REGISTERED_AUTHORITY_LIMIT" -> {
				viewModel.navigateEvent.postValue(ActionMu0727ToMu0720(true))
			}
			"DIALOG_ID_CONFIRM_LICENSE_RANK_CHANGE" -> {
				viewModel.setRemoteLicense()
			}
			"DIALOG_ID_FORCE_LOGOUT" -> {
				// 強制ログアウトし、失敗しても最後にログイン画面へ遷移する
				lifecycleScope.launch(Dispatchers.IO) {
					// Errors are only logged. The finally block still sends the user to login and
					// clears the loading flag, using postValue because this runs on an IO thread.
					try {
						getViewModel().loading.postValue(true)
						getViewModel().logout(viewModel.repository)
						clearLoginState(viewModel.repository)
					} catch (e: Throwable) {
						AppLogger.e(e, "logout internal error")
					} finally {
						viewModel.navigateToLogin()
						getViewModel().loading.postValue(false)
					}
				}
			}
			"DIALOG_ID_CONFIRM_GO_TO_TOP",
			"DIALOG_ID_CAR_CHANGED" -> {
				// Both tags lead to the same top-screen action.
				dispatchAction(R.id.action_mu07_27_to_top, viewModel.navigateEvent)
			}
			"DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
				viewModel.navigateToLogin()
			}
		}
	}

	override fun getScreenTitle(): String {
		return getString(R.string.mu07_27_title)
	}

	override fun isRealScreen(): Boolean
		= true

	//endregion

}
