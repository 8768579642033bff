/*
 * A data-bound screen is backed by a MessageBeforeLoginViewModel that Koin provides. onCreateView
 * inflates the layout as LabelButtonBinding and hands it the view model and the view lifecycle
 * owner. initialize attaches observer objects to the view model's message, URI and analytics
 * events. Each observer receives the fragment itself and can reach the view model through
 * getFragmentViewModel.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.LabelButtonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.message.MessageBeforeLoginViewModel

class MU22_01_MessageBeforeLoginFragment : BaseFragment()  {
    // ViewModel
    private val viewModel by viewModel<MessageBeforeLoginViewModel>()


    /**
     * This screen identifier ties the fragment to Screen_22_01 for BaseFragment.
     */
    override var screenType: ScreenType = ScreenType.Screen_22_01

    /**
     * イベント購読開始
     */
    override fun initialize() {
        //データ通信時のmessageのエラーをオブザーブ
        viewModel.message.observe(this, MessageBeforeLoginObserver(this))
        //ブラウザを開くURIイベントをオブザーブ
        viewModel.openUriEvent.observe(this, ReferenceUrlObserver(this))
        //アナリティクス送信イベントをオブザーブ
        viewModel.analyticsEvent9.observe(this, MessageBeforeLoginAnalyticsObserver(this))
    }


    /**
     * 画面の生成
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //データバインディングの設定
        val binding = DataBindingUtil.inflate<LabelButtonBinding>(
            inflater,
            R.layout.mu22_01_message_before_login_fragment,
            null,
            false
        )
        //ライフサイクルオーナーの設定
        binding.lifecycleOwner = viewLifecycleOwner
        //ViewModelの設定
        binding.viewModel = viewModel
        //作成したViewを返す
        return binding.root
    }

    /**
     *  ViewModelへのインターフェース
     */
    /** The screen's view model, for its observers (MessageBeforeLoginObserver, ReferenceUrlObserver). */
    fun getFragmentViewModel(): MessageBeforeLoginViewModel = viewModel

    /**
     * BaseFragment gets the same view model as its state holder, so the base class and the layout
     * bindings share one instance.
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * This returns false unconditionally for this screen, whatever its state.
     */
    override fun isRealScreen(): Boolean {
        return false
    }

    /**
     * This returns true unconditionally and does not consult the view model.
     */
    fun isEnabledScreen(): Boolean {
        return true
    }
}
