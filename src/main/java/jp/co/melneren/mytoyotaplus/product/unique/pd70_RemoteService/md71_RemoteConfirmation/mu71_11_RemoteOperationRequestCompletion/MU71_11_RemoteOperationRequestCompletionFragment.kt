/*
 * Shows the completion screen for a remote operation request. It binds a Koin-provided view model
 * and the shared BrandResources instance into a data-bound layout, and asks for an app store
 * review each time the view is built. It also passes the view model's brandData events to
 * RequestCompletionSendResultObserver. Brand setup starts on the IO dispatcher in onCreate and
 * nothing waits for it, so onCreateView depends on BrandResources.instance already being set.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_11_RemoteOperationRequestCompletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.Mu7111RemoteOperationRequestCompletionFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remote.completion.CompletionViewModel

class MU71_11_RemoteOperationRequestCompletionFragment() : BaseFragment() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so onCreate,
     * onCreateView, getStateHolder and initialize all share one instance.
     */
    val viewModel71: CompletionViewModel by viewModel()

    override var screenType = ScreenType.Screen_71_11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel71
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, so the container's layout parameters are not
        // applied at this point.
        val binding: Mu7111RemoteOperationRequestCompletionFragmentBinding = DataBindingUtil
                .inflate(inflater, R.layout.mu71_11_remote_operation_request_completion_fragment, null, false)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.actionModel = viewModel71
        // Throws if initBrand, launched concurrently in onCreate, has not yet filled
        // BrandResources.instance.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")

        // Called on every view creation, so a view rebuilt after the fragment returns from the
        // back stack asks again.
        requestAppStoreReview()
        return binding.root
    }

    /**
     * Fragmentのタイトル
     */
    override fun getScreenTitle(): String {
        return getString(R.string.md71_remote_confirmation)
    }

    /**
     * 実画面かどうか
     */
    override fun isRealScreen(): Boolean {
        return false
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel71
    }

    /**
     * 戻るキー押下時の処理
     */
    override fun isUserProfileCompletion(): Boolean {
        return true
    }

    /**
     * 画面番号を取得する
     */

    /**
     * 初期化処理
     */
    override fun initialize() {
        // brandData is the event the completion button posts (ButtonLayoutBinding).
        viewModel71.brandData.observe(this, RequestCompletionSendResultObserver(this))
    }
}
