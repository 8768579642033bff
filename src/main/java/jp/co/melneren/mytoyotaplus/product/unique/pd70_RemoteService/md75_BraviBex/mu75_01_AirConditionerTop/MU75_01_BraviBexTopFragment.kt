/*
 * Fragment for the remote air conditioner top screen. It binds Koin-supplied view models and brand
 * resources into a data-binding layout, copies the navigation arguments into the top model, and
 * fades the lower part of the description text once it has been measured. initialize registers
 * observers on the top model's LiveData, and onCreate starts brand initialization on the model's
 * scope. Dialog callbacks send token-refresh failures and forced logout back to the pre-login
 * destination. The binding reference lives only between onCreateView and onDestroyView.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.airconditioner.nav.AirConditionerObserver
import app.airconditioner.nav.BraviBexTopFragmentArgs
import app.airconditioner.nav.BraviBexTopModel
import app.base2.BaseFragment
import app.base2.viewModel
import app.base2.BaseViewModel
import app.ui.binding.Mu7501RemoteAirConditionerTopFragmentBinding
import ui.dispatchAction
import airconditioner2.AirConditionerDescriptionModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class MU75_01_BraviBexTopFragment: BaseFragment() {

    /**
     * DataBinding
     */
    private var binding : Mu7501RemoteAirConditionerTopFragmentBinding? = null

    /**
     * フィールド定義
     */
    val topViewModel by koinViewModel<BraviBexTopModel>()
    val remoteViewModel: AirConditionerDescriptionModel by koinViewModel()
    val args by navArgs<BraviBexTopFragmentArgs>()

    override val screenType: ScreenType = ScreenType.Screen_75_01

    /**
     * DIALOG
     */
    override fun onDialogPositive(dialogTag: String) {
        super.onDialogPositive(dialogTag)

        when(dialogTag) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh skips logout and goes straight to the pre-login screen
                // through the top model's navigate event.
                dispatchAction(R.id.action_top_before_login, topViewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                //強制ログアウト開始通知
                lifecycleScope.launch(Dispatchers.Main) {
                    // The loading indicator is raised before the two logout calls. Any Throwable
                    // from them is only logged, so the user is never left on this screen.
                    try {
                        viewModel.loading.value = true

                        viewModel.forceLogout(topViewModel.repository)
                        logout(topViewModel.repository)
                    } catch (ex: Throwable) {
                        AppLogger.e(ex, "logout internal error")
                    } finally {
                        // Navigation and clearing the loading flag sit in finally so both happen
                        // whether logout succeeds or throws.
                        dispatchAction(R.id.action_top_before_login, topViewModel.navigateEvent)
                        viewModel.loading.value = false
                    }
                }
            }
        }
    }

    /**
     * OVERRIDE
     */
    override fun initialize() {
        // The two AirConditionerObserver instances differ only in their second argument, 0 for the
        // connect type and 1 for readNext.
        topViewModel.eConnectTypeEvent.observe(this, AirConditionerObserver(this, 0))
        topViewModel.isLoading.observe(this, TopStartObserver(this))
        topViewModel.isError.observe(this, TopReserveObserver(this))
        topViewModel.readNext.observe(this, AirConditionerObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched on the view model's scope rather than lifecycleScope, so brand initialization
        // is bound to the model's lifetime.
        topViewModel.viewModelScope.launch(Dispatchers.Main) {
            topViewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBinding の取得
        binding = Mu7501RemoteAirConditionerTopFragmentBinding.inflate(inflater)
        // Using the view lifecycle owner stops bound LiveData updates when the view is destroyed,
        // even if the fragment itself survives.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.panelModel = topViewModel
        // Binding fails fast with a RuntimeException when BrandResources has no instance yet.
        binding!!.userModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding!!.cartModel = remoteViewModel

        val clickCommand = args.isQuickStart
        binding!!.executePendingBindings()

        // Setting these after binding pushes the navigation arguments through the LiveData that
        // the layout and the observers from initialize watch.
        topViewModel.eConnectTypeEvent.value = args.modeType
        topViewModel.tranFromQuickPanel.value = args.isQuickStart

        val textView = binding!!.innerPanel.descriptionText
        textView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes before the text view has a size are ignored. The listener removes
                // itself after the first sized pass, so the shader is built once.
                if(textView.measuredWidth <= 0 || textView.measuredHeight <= 0)
                    return
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 文字の下側が透明になるグラデーションを掛ける
                val target = binding!!.innerPanel.descriptionText
                AppLogger.d("onGlobalLayout " + target.height)
                // Example: with a height of 200, the text keeps its colour down to y=100, fades to
                // transparent by y=190, and CLAMP keeps everything below 190 transparent.
                val shader = LinearGradient(
                    0f, (target.height * 0.5).toFloat(),
                    0f, (target.height * 0.95).toFloat(),
                    target.currentTextColor, 0x00000000,
                    Shader.TileMode.CLAMP)
                target.paint.setShader(shader)
            }
        })

        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.bar_help) {
            topViewModel.viewModelScope.launch(Dispatchers.Main) {
                topViewModel.openHelp()
            }
            // Returning true marks the help item as consumed, so the base class does not handle it
            // again.
            return true
        } else {
            // 未処理ならば基底に処理を依頼
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * 説明文が空の場合はフラグを立てる
     */
    override fun onResume() {
        super.onResume()
        // Both a null and an empty description count as empty here.
        if(remoteViewModel.description7.value.isNullOrEmpty()) {
            remoteViewModel.readNextVisible.value = true
        }
    }

    companion object {
        /** The index the merged observers read (their value is used nowhere). */
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        binding = null
    }

    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)

    override fun getStateHolder(): BaseViewModel = topViewModel

    override fun isRealScreen(): Boolean = true

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar

    override fun isUserProfileCompletion(): Boolean {
        AppLogger.d("handle back key")
        // Navigates with the pop action for this screen and returns true to report the event as
        // handled.
        findNavController().navigate(
            R.id.action_mu75_01_remote_air_conditioner_top_fragment_pop_including_mu75_00_remote_air_conditioner_loading_fragment,
            null)
        return true
    }
}
