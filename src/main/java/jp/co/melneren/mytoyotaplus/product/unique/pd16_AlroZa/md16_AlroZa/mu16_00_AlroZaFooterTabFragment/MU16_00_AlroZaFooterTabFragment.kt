/*
 * Hosts the hydrogen record screen as a two-page pager, with a list page and a graph page, and
 * shares one Activity-scoped AlroZaViewModel with both pages. onCreateView binds the view model,
 * restores or initializes the shown tab, and builds the child fragments and the pager adapter.
 * onViewCreated then starts getHydrogenInfo, and initialize registers observers that move the
 * pager, refresh stored data and show API error dialogs. displayTabNumber follows currentItem and
 * is saved in onSaveInstanceState, so the same tab comes back after recreation. onDialogPositive
 * routes dialog button presses by ID, and several cases navigate through navigateEvent.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.climate.event.ActionGlobalTop
import app.hydrogen2.AlroZaLoadingFragmentArgs
import alroza.AlroZaViewModel
import alroza.footer.MonthCacheObserver
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.MainNavBinding as Mu1600AlroZaFooterTabFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_04_AlroZaGraph.MU16_04_AlroZaGraphFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.binding.GlobalTopNavigation
import ui.dispatchAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.home.filter.TopPagerAdapter

/**
 * 水素記録フッタータブのFragment
 */
class MU16_00_AlroZaFooterTabFragment : BaseFragment() {
    private val bindingDelegate = MD00_AutoClearedValue<Mu1600AlroZaFooterTabFragmentBinding>()
    private var binding: Mu1600AlroZaFooterTabFragmentBinding by bindingDelegate

    /**
     * 水素記録のViewModel。Activityスコープで共有する。
     */
    private val viewModel: AlroZaViewModel by sharedViewModel()

    /** リスト用Fragment */
    private var fragmentListFragment: MU16_01_AlroZaListFragment by MD00_AutoClearedValue()
    /** グラフ用Fragment */
    private var fragmentGraphFragment: MU16_04_AlroZaGraphFragment by MD00_AutoClearedValue()
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TopPagerAdapter

    /** 表示するTABの番号 */
    var displayTabNumber = -1

    /**
     * Navigation arguments for this screen; only referrer.code is read, and it is forwarded to the
     * list page.
     */
    private val referrerViewModel: AlroZaLoadingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu1600AlroZaFooterTabFragmentBinding.inflate(inflater).also {
            AppLogger.log("onCreateView")
            binding = it
            // Viewモデルの紐付け
            it.lifecycleOwner = viewLifecycleOwner
            it.settings = viewModel

            // View creation fails with RuntimeException if BrandResources.instance has not been
            // set before this screen opens.
            it.item =
                BrandResources.instance
                    ?: throw RuntimeException("should be initialize")

            // A saved tab number replaces the field, which skips the reset below. For example, a
            // saved 1 keeps the graph page and leaves currentItem untouched.
            if (savedInstanceState != null) {
                displayTabNumber = savedInstanceState.getInt(BUNDLE_DISPLAY_TAB_NUMBER)
            }

            // Only when no tab is known (-1) is the list page (ordinal 0) pushed to currentItem;
            // initialize passes false as the second setCurrentItem argument.
            if (displayTabNumber == TAB_INDEX_INITIALIZE) {
                viewModel.currentItem.value = Pair(AlroZaFooterScreen.MU16_01_LIST.ordinal, false)
                displayTabNumber = AlroZaFooterScreen.MU16_01_LIST.ordinal
            }

            // New child fragment instances are made on every view creation, and only the list page
            // receives the referrer code.
            fragmentListFragment = MU16_01_AlroZaListFragment()
            fragmentListFragment.arguments =
                Bundle().apply { putInt(BUNDLE_REFERRER, referrerViewModel.referrer.code) }
            fragmentGraphFragment = MU16_04_AlroZaGraphFragment()
            // The page order is list then graph, which matches the AlroZaFooterScreen ordinals 0
            // and 1, so an ordinal from currentItem selects the right page.
            adapter =
                TopPagerAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                    listOf(fragmentListFragment, fragmentGraphFragment),
                    1
                )
            it.user = this.adapter
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.log("onViewCreated")

        // The load runs on viewModelScope, so it is tied to the shared view model's lifetime, not
        // to this fragment's view.
        viewModel.run {
            viewModelScope.launch(Dispatchers.Main) {
                getHydrogenInfo()
            }
        }
    }

    /**
     * BaseFragment receives the shared view model as this screen's state holder.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    /** The shared hydrogen record view model, as the footer's month observer reaches it. */
    fun getFragmentViewModel(): AlroZaViewModel = viewModel

    override fun isUserProfileCompletion(): Boolean
        {
            AppLogger.log("onBackPressed")

            // adapter が未初期化の場合は例外となる
            adapter
            // Posts the go-to-top action (tab 0) on navigateEvent; the true result reports the back press as
            // handled.
            GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            return true
        }

    /**
     * Every observer here uses the fragment itself as owner, so each one follows the fragment's
     * lifecycle rather than its view's.
     */
    override fun initialize() {
        viewModel.currentItem.observe(this) {
            // Moves the pager to the selected tab (as FooterTabObserver's case 0 does), then keeps the saved tab number equal
            // to it.
            binding.pager.setCurrentItem(it.first, it.second)
            displayTabNumber = it.first
        }
        // MonthCacheObserver receives this fragment and can reach the shared view model through
        // getFragmentViewModel.
        viewModel.dataRepository.carDatabase.listCacheDao().observeAll().observe(this, MonthCacheObserver(this))
        // The stored records (DATA590): each change re-reads them into the list page's records (setList), as the
        // monthly figures' observer does for the graph page; its lambda (observe$2) is lost, its query is the view
        // model's getAllLive().
        viewModel.dataRepository.carDatabase.anniversaryDao().getAllLive().observe(this) { records ->
            if (records != null) viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.setList() }
        }
        // getContentIfNotHandled hands each error out once, so a redelivered event does not reopen
        // the dialog. Both record streams use the same dialog ID, so onDialogPositive treats their
        // errors the same way.
        viewModel.hydrogenRecords.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                showApiErrorDialog(it, APIPROCESS_GET_HYDROGEN_RECORD_DIALOG_ID)
            }
        }
        viewModel.monthRecords.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                showApiErrorDialog(it, APIPROCESS_GET_HYDROGEN_RECORD_DIALOG_ID)
            }
        }
        // Null navigation events are dropped; non-null ones are copied to analyticsEvent3 of the
        // view model returned by getViewModel().
        viewModel.navigationEvent.observe(this) { event ->
            event?.let {
                getViewModel().analyticsEvent3.value = it
            }
        }
    }

    /**
     * Paired with the restore in onCreateView under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(BUNDLE_DISPLAY_TAB_NUMBER, displayTabNumber)
    }

    /**
     * Runs the base handling first. The get-record error clears analyticsEvent, and the delete
     * error only returns. The car-changed and token-failure dialogs navigate, and force logout
     * runs asynchronously.
     */
    override fun onDialogPositive(id: String) {
        AppLogger.log("MU16_00 onDialogPositive id: $id")
        super.onDialogPositive(id)
        // 本画面で表示されたダイアログのボタン押下処理をここに記載する
        when (id) {
            APIPROCESS_GET_HYDROGEN_RECORD_DIALOG_ID -> {
                viewModel.analyticsEvent.value = null
                return
            }
            APIPROCESS_DELETE_HYDROGEN_RECORD_DIALOG_ID-> {
                return
            }
            // Goes to the top screen with tab 0; the when ends here even without a return.
            DIALOG_ID_CAR_CHANGED -> {
                // TOP画面に遷移
                viewModel.navigateEvent.value = ActionGlobalTop(0)
            }

            DIALOG_ID_TOKEN_REFRESH_FAILURE -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(
                    R.id.action_top_before_login
                )
                return
            }

            DIALOG_ID_FORCE_LOGOUT -> {
                // The finally block always sends the user to the before-login screen and clears
                // loading, even if either logout call throws. In that case the error is only
                // logged.
                lifecycleScope.launch(Dispatchers.Main) {
                    try{
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e,"logout internal error")
                    } finally {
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

    /**
     * The dialog IDs are matched in onDialogPositive, and the two record-error dialogs share one
     * ID.
     */
    companion object {
        /** 表示中のTab番号をBundleに追加するためのキー名。 */
        private const val BUNDLE_DISPLAY_TAB_NUMBER = "BUNDLE_DISPLAY_TAB_NUMBER"

        /** 遷移元をBundleに追加するためのキー。 */
        private const val BUNDLE_REFERRER = "BUNDLE_REFERRER"

        /** Tab番号が未設定であることを表す値。 */
        private const val TAB_INDEX_INITIALIZE = -1

        /** 水素記録取得エラーダイアログID */
        private const val APIPROCESS_GET_HYDROGEN_RECORD_DIALOG_ID = "APIPROCCESS_GET_HYDROGEN_RECORD_DIALOG_ID_ERROR"

        /** 水素記録削除エラーダイアログID */
        private const val APIPROCESS_DELETE_HYDROGEN_RECORD_DIALOG_ID = "APIPROCCESS_DELETE_HYDROGEN_RECORD_DIALOG_ID_ERROR"

        /** 車両変更ダイアログID */
        private const val DIALOG_ID_CAR_CHANGED = "DIALOG_ID_CAR_CHANGED"

        /** トークン更新失敗ダイアログID */
        private const val DIALOG_ID_TOKEN_REFRESH_FAILURE = "DIALOG_ID_TOKEN_REFRESH_FAILURE"

        /** 強制ログアウトダイアログID */
        private const val DIALOG_ID_FORCE_LOGOUT = "DIALOG_ID_FORCE_LOGOUT"
    }

    /**
     * This screen reports no ScreenType.
     */
    override val screenType: ScreenType? get() = null
}
