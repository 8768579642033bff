/*
 * Displays a sample login screen whose layout is data-bound to a Koin-supplied LoginViewModel. The
 * fragment only wires the binding and hands the same ViewModel to BaseFragment as its state
 * holder, and it does no lifecycle work of its own.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md930_push.mu932_sampleLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.samplelogin.LoginViewModel

import jp.co.melneren.mytoyotaplus.databinding.Mu932SampleLoginFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * サンプル専用LoginFragment
 */
class MU932_SampleLoginFragment : BaseFragment() {

    // LoginViewModelの呼び出し
    private val viewModel by viewModel<LoginViewModel>()

    /**
     * Observers bound in the layout follow the view lifecycle, so they stop once the view is
     * destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {

        // inflate
        val binding = Mu932SampleLoginFragmentBinding.inflate(inflater)

        // ライフサイクルと連動（Databindingを使用する場合必須）
        binding.lifecycleOwner = viewLifecycleOwner

        // ViewModelをdataBindingにセット
        binding.model = viewModel

        return binding.root
    }

    // 画面の状態を保持するViewModelを返す
    override fun getStateHolder(): BaseViewModel {
        // The private viewModel reaches the base class only through this method.
        return viewModel
    }

    // スクリーンタイプを指定してください
    override val screenType: ScreenType? get() {
        // Every read returns null, so no screen type is set.
        return null
    }
}
