/*
 * Shows the result screen after a security lock, unlock or PIN change, chosen by the completeType
 * navigation argument. onCreate starts the view model's brand setup on the IO dispatcher.
 * onCreateView then binds the layout, fills the view model's message, description and visibility
 * values, and sets screenType from that argument. Leaving the screen, either through a back event
 * or through any change of the view model's navigation value, goes through navigateToNext, which
 * switches on the same argument again. The view model's LiveData is the state shared between the
 * layout binding and this fragment.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.MU73_10SettingCompleteFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import alvonex.AlvoNexFragmentArgs
import alvonex.AlvoNexViewModel
import kotlinx.coroutines.Dispatchers

/**
 * 画面概要：登録完了結果表示
 *
 */
class MU73_10_AlvoNexFragment : BaseFragment() {

    private val viewModel: AlvoNexViewModel by viewModel()
    /**
     * The completeType argument drives both the texts in onCreateView and the exit in
     * navigateToNext, so a new CompleteType needs a branch in both switches.
     */
    private val navigationArgs: AlvoNexFragmentArgs by navArgs()

    /**
     * Stays null until onCreateView picks the screen id from completeType.
     */
    override var screenType: ScreenType? = null
    /**
     * 画面タイトル取得
     * @return 画面タイトル
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu73_common_bar_title)
    }

    override fun isRealScreen(): Boolean {
        return false
    }
    /**
     * ツールバーメニュー取得
     * @return メニューリソースID
     */
    override fun getMenuResId(): Int? {
        return R.menu.mu73_noitem_toolbar
    }
    /**
     * ViewModelを取得
     * @return 完了画面のViewModel
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * 画面初期化
     */
    override fun initialize() {
        viewModel.navigation.observe(this) {
            // app/confirmation/FragmentEventObserver case 14 (moved): the value is ignored. Every
            // change calls navigateToNext.
            navigateToNext()
        }
    }

    /**
     * 画面生成
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the view model's scope rather than the fragment's and is not awaited, so
        // onCreateView can run before the brand setup finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
           viewModel.initBrand()
        }
    }

    /**
     * 画面作成
     *
     * @param inflater Layout Inflater
     * @param container ViewGroup container
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding アタッチ
        val binding = MU73_10SettingCompleteFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.panelModel = viewModel
        // Throws if BrandResources.instance is still null when the view is built; nothing here
        // waits for it to be set.
        binding.themeStyle = BrandResources.instance ?: run { throw RuntimeException("should be initialize") }

        // Example: SECURITY_PIN_CHANGED gives Screen_73_10, shows the image and hides the
        // description, leaving completeDescription at whatever value it already held.
        when(navigationArgs.completeType){
            CompleteType.SECURITY_LOCK_SETTING -> {
                screenType = ScreenType.Screen_73_13
                viewModel.imageVisibility.value = false
                viewModel.completeMessage.value = getString(R.string.mu73_01_text_set_security_complete)
                viewModel.completeDescription.value = getString(R.string.mu73_01_text_set_security_complete_description)
                viewModel.descriptionVisibility.value = true
            }
            CompleteType.SECURITY_UNLOCK_SETTING -> {
                screenType = ScreenType.Screen_73_14
                viewModel.imageVisibility.value = false
                viewModel.completeMessage.value = getString(R.string.mu73_01_text_unsecured_complete)
                viewModel.completeDescription.value = getString(R.string.mu73_01_text_unsecured_complete_description)
                viewModel.descriptionVisibility.value = true
            }
            CompleteType.SECURITY_PIN_CHANGED -> {
                screenType = ScreenType.Screen_73_10
                viewModel.imageVisibility.value = true
                viewModel.completeMessage.value = getString(R.string.mu73_10_text_setting_pin_complete)
                viewModel.descriptionVisibility.value = false
            }
        }

        // Called on every view creation, including when the view is recreated.
        requestAppStoreReview()
        return binding.root
    }

    /**
     * 戻るイベント発生時に次の画面へ遷移
     * @return 常にtrue
     */
    override fun isUserProfileCompletion() = true.also { navigateToNext() }
    /**
     * 次の画面へ遷移
     */
    private fun navigateToNext() {
        // Lock and unlock only clear analyticsEvent and post no directions from here; only a PIN
        // change sets navigateEvent, to the action leading to the immobilizer top graph.
        when (navigationArgs.completeType) {
            CompleteType.SECURITY_LOCK_SETTING, CompleteType.SECURITY_UNLOCK_SETTING -> {
                viewModel.analyticsEvent.value = null
            }
            CompleteType.SECURITY_PIN_CHANGED -> {
                viewModel.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_mu73_10_setting_complete_fragment_to_mu73_immobilizer_top_nav)
            }
        }
    }

    /**
     * 属性名：screenType
     * 属性概要：画面IDの表示内容
     */
}
