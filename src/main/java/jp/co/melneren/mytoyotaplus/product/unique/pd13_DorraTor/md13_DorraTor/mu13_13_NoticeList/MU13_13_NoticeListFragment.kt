/*
 * Shows a list of notices. The screen binds DorraTorNoticeListViewModel to the inflated layout
 * and, in initialize, connects the view model's LiveData to observer objects. In onViewCreated it
 * decides which service name and relation ID to load. If the navigation arguments are blank, the
 * pair comes from the push unique key stored through the data repository. Otherwise it comes from
 * the arguments, unless the previous back stack entry holds the remote-maintenance callback value,
 * in which case getInfo is called directly. Loading is switched on before a direct fetch and
 * switched off once the RecyclerView has been laid out with a non-zero size.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.Mu1313NoticeListFragmentBinding
import app.ui.binding.GlobalTopNavigation
import database.PushUniqueKey
import app.di.BrandResources
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dorrator.NoticeListAdapter
import app.dorrator.NoticeListFragmentArgs
import app.dorrator.NoticeListObserver
import app.dorrator.NoticeObserver
import app.dorrator.DorraTorNoticeListViewModel
import jp.co.melneren.mytoyotaplus.repository.model.Brand

/**
 * モジュールID：MU13_13
 * モジュール名：お知らせ一覧
 *
 * 画面名：お知らせ一覧
 */
class MU13_13_NoticeListFragment : BaseFragment() {

    override val screenType get() = ScreenType.Screen_13_13

    /**
     * Koin supplies this instance lazily on first access. The binding, the adapter, the dialog
     * handlers and every observer share this one instance.
     */
    private val viewModel: DorraTorNoticeListViewModel by viewModel()

    //-----------------------------------------------------------------------------------
    // ダイアログの肯定ボタン押下時の処理
    //-----------------------------------------------------------------------------------
    override fun onDialogPositive(id: String) {
        // The base class handles the dialog first. An ID not matched below gets only that base
        // handling.
        super.onDialogPositive(id)
        when (id) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on the main thread, so the loading flag and the navigation dispatch are
                // touched from the UI thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logger.e(e, "logout internal error")
                    } finally {
                        // This sits in finally, so the user reaches the pre-login top and loading
                        // is cleared even when either logout call throws.
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
    }

    // ナビゲーションフラグメント間のデータ受け渡しに使用する
    private val noticeArgs: NoticeListFragmentArgs by navArgs()

    override fun getScreenTitle(): String
        = getString(R.string.mu13_13_title)
    override fun getStateHolder(): BaseViewModel
        = viewModel

    //-----------------------------------------------------------------------------------
    // Fragment lifecycle
    //-----------------------------------------------------------------------------------

    override fun initialize() {

        // Each observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner, so it
        // stays registered until the fragment is destroyed. NoticeObserver and NoticeListObserver
        // are each registered twice and are told apart by their integer argument.
        // pushReceivedEvent belongs to the repository, so pushes that arrive while this screen is
        // active also reach it.
        with(viewModel) {
            carUniqueKey.observe(this@MU13_13_NoticeListFragment, NoticeObserver(this@MU13_13_NoticeListFragment, 0))
            messageEvent.observe(this@MU13_13_NoticeListFragment, NoticeListObserver(this@MU13_13_NoticeListFragment, 0))
            displayList.observe(this@MU13_13_NoticeListFragment, DisplayListObserver(this@MU13_13_NoticeListFragment))
            callPhoneEvent.observe(this@MU13_13_NoticeListFragment, NoticeObserver(this@MU13_13_NoticeListFragment, 1))
            dataRepository.pushReceivedEvent.observe(this@MU13_13_NoticeListFragment, NoticeListObserver(this@MU13_13_NoticeListFragment, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs in viewModelScope, so it keeps running across view recreation and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent; the root returned below is attached by the framework.
        val binding = Mu1313NoticeListFragmentBinding.inflate(inflater, null, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // BrandResources.instance must already be set before this screen is shown; if it is null,
        // a RuntimeException aborts view creation.
        binding.uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // A new adapter is built each time the view is created, always bound to the same view
        // model.
        viewModel.adapter = NoticeListAdapter(viewModel)

        // Loading is cleared only once the list has a real size. A layout pass with width or
        // height 0 is ignored and the listener stays attached. For example, a first pass at 0x0
        // waits, and a later pass at 1080x1500 clears loading.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                AppLogger.logger.d("onGlobalLayout width=" + binding.recyclerView.measuredWidth + " measuredHeight=" + binding.recyclerView.measuredHeight)
                if (binding.recyclerView.measuredWidth > 0 && binding.recyclerView.measuredHeight > 0) {
                    // Removing the listener here stops later layouts, such as those from scrolling
                    // or item changes, from setting loading to false again.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // RecyclerViewの描画完了

                    AppLogger.logger.d("recyclerView afterMeasured")

                    viewModel.loading.value = false

                }
            }
        })

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面引数からサービス名と関連IDを取得する
        var serviceName = noticeArgs.serviceName
        var relationId = noticeArgs.relationId
        AppLogger.logger.d("onViewCreated serviceName=${noticeArgs.serviceName} relationId=${noticeArgs.relationId}")

        // Either blank value is enough to take the push path. For example, a blank serviceName
        // with a non-blank relationId still reads the stored key.
        if (serviceName.isBlank() || relationId.isBlank()) {
            // プッシュ通知からの画面遷移の場合
            AppLogger.logger.d("onViewCreated push遷移")
            // DBのPushユニークキーの情報を取得する
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    // Any exception is logged and swallowed. If no key is stored, carUniqueKey is
                    // left unchanged and nothing is loaded from here.
                    val pushuk: PushUniqueKey? = viewModel.dataRepository.loadPushUniqueKey()
                    if (pushuk != null) {
                        // ユニークキーを取得
                        serviceName = pushuk.serviceName
                        relationId = pushuk.relationId

                        // Both values are written as one Pair, so observers receive them together.
                        viewModel.carUniqueKey.value = Pair(serviceName, relationId)
                    }
                } catch (e: Throwable) {
                    AppLogger.logger.e(e)
                }
            }
        } else {
            // リモートメンテナンス画面から戻ってきた場合は"CALLBACK_KEY_REMOTE_MAINTENANCE"がセットされている
            // リモートメンテナンス画面から呼び出されたかどうかチェック
            val backEntry = this.findNavController().previousBackStackEntry
            // This reads the previous entry's saved state at this moment. It is true only when the
            // stored value equals CALLBACK_VALUE_SHOP_NOTICE_DETAIL.
            var isRemoteMainteBack = backEntry?.savedStateHandle?.get<Serializable>("CALLBACK_KEY_REMOTE_MAINTENANCE") == "CALLBACK_VALUE_SHOP_NOTICE_DETAIL"
            // The observer is tied to viewLifecycleOwner. It removes the key after each delivery,
            // so a later return to this screen does not see a stale value.
            backEntry?.savedStateHandle?.getLiveData<Serializable>("CALLBACK_KEY_REMOTE_MAINTENANCE")?.observe(viewLifecycleOwner,
                object : Observer<Serializable> {
                    override fun onChanged(result: Serializable) {
                        if (result == "CALLBACK_VALUE_SHOP_NOTICE_DETAIL") {
                            isRemoteMainteBack = true
                        }
                        // チェックに使用したフラグを解除する
                        val backEntry = this@MU13_13_NoticeListFragment.findNavController().previousBackStackEntry
                        backEntry?.savedStateHandle?.remove<Serializable>("CALLBACK_KEY_REMOTE_MAINTENANCE")
                    }
                })
            AppLogger.logger.d("onViewCreated isRemoteMainteBack=$isRemoteMainteBack")
            // When returning from remote maintenance, getInfo fetches directly with the argument
            // values and carUniqueKey is not set.
            if (isRemoteMainteBack) {
                viewModel.loading.value = true
                viewModel.getInfo(this, serviceName, relationId)
                return
            }

            // Normal entry: the argument pair is handed to the carUniqueKey observer.
            viewModel.carUniqueKey.value = Pair(serviceName, relationId)
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /** The screen's view model, under the names the screen's observers call it by. */
    fun getViewModel50(): DorraTorNoticeListViewModel = viewModel
    fun getNoticeListViewModel(): DorraTorNoticeListViewModel = viewModel
    fun getListViewModel(): DorraTorNoticeListViewModel = viewModel

    /** The brand of a car key's service name as the carUniqueKey observer switches on it (1 the first brand, 2 the second). */
    object WhenMappings {
        @JvmField
        val BRAND_CASES = IntArray(Brand.values().size).also {
            it[Brand.Toyota.ordinal] = 1
            it[Brand.Lexus.ordinal] = 2
        }
    }

}
