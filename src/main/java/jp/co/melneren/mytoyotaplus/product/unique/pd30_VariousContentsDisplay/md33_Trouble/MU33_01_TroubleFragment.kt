/*
 * Shows the trouble-shooting list screen, binding a fragment-scoped view model and the brand
 * resources singleton into the layout. initialize connects the list, navigation and analytics
 * LiveData to observer objects. onCreateView requires BrandResources to be set already, then
 * initializes the brand and attaches the adapter. Each onResume reloads data, and onViewCreated
 * consumes a callback_url handed back through the navigation back stack.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu3301TroubleFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.trouble.TroubleAdapter
import app.trouble.TroubleViewModel

// MU33（トラブルシュート）
class MU33_01_TroubleFragment : BaseFragment(){
    override val screenType: ScreenType = ScreenType.Screen_33_01
    /**
     * Koin's viewModel delegate scopes this instance to this fragment, unlike a shared view model.
     */
    private val viewModel by viewModel<TroubleViewModel>()

    /**
     * Logs the dialog tag before the base class handles it.
     */
    override fun onNegativeClick(tag: String) {
        AppLogger.debug("dialog ok : $tag")
        super.onNegativeClick(tag)
    }

    // 初期化処理を実装
    override fun initialize() {
        // Observers are bound to the fragment's own lifecycle, not the view's.
        viewModel.troubleList.observe(this, TroubleListObserver(this))
        viewModel.navigationEvent.observe(this, TroubleBrowserObserver(this))
        viewModel.analyticsEvent14.observe(this,
            TroubleAnalyticsObserver(this))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = Mu3301TroubleFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listData = viewModel
        // Fails view creation if BrandResources has not been set up before this fragment inflates.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

        AppLogger.debug(" MU33_01_TroubleFragment onCreateView start")
        // Brand setup runs before the adapter is built from the same view model; a new adapter is
        // assigned on each view creation.
        viewModel.initBrand()
        viewModel.adapter = TroubleAdapter(viewModel)
        AppLogger.debug("MU33_01 setAdapter")
        return binding.root
    }

    // 画面表示時の処理
    override fun onResume() {
        AppLogger.debug(" MU33_01_TroubleFragment onResume start")
        super.onResume()
        // Called on every resume, so coming back to this screen reloads the list.
        viewModel.initLoad()
    }

    // View生成後の処理
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //"callback_url"がsavedStateHandleにあればログ出力して削除する
        findNavController().currentBackStackEntry?.savedStateHandle?.let { saveState ->
            val callbackUrlString = saveState.get<String>("callback_url")
            // When a previous destination left a callback_url in this entry's saved state,
            // transitionShop runs once; removing the key keeps the same result from firing again
            // when the view is recreated.
            if (callbackUrlString != null) {
                AppLogger.debug("callback_url=$callbackUrlString")
                viewModel.transitionShop()
                val handledUrlString = saveState.remove<String>("callback_url")
            }
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu33_01_title)
    }

    // StateHolderを返す。
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }
}
