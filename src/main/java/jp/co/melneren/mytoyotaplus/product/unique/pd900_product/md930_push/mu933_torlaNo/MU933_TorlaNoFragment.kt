/*
 * Shows a sample screen whose binding reads a TimerViewModel through textAction, and starts a
 * TorlaNoCounterLoop in that ViewModel's scope. A counterLoopStarted flag kept on the ViewModel
 * guards the launch, so the loop's lifetime follows the ViewModel rather than the fragment's view
 * or resume state.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md930_push.mu933_torlaNo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.torlano.TorlaNoCounterLoop
import app.torlano.TimerViewModel

import app.ui.binding.ButtonTextBinding as Mu933TorlaNoFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * サンプル専用TopFragment
 */
class MU933_TorlaNoFragment : BaseFragment() {

    // 制御呼び出し（BaseViewModelのデリゲート）
    val viewModel by viewModel<TimerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ButtonTextBinding is used here under a screen-specific alias.
        val binding = Mu933TorlaNoFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The ViewModel goes into the layout's textAction variable rather than a model variable.
        binding.textAction = viewModel
        return binding.root
    }

    // 画面の状態を保持するViewModelを返す
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    // ライフサイクルの変化で制御を呼ぶ場所
    override fun onCreate(savedInstanceState: Bundle?) {
        // Launching here, not in onResume, starts the loop once per ViewModel. A recreated
        // fragment with a retained ViewModel does not launch it again.
        super.onCreate(savedInstanceState)
        // onCreate runs on the main thread, so the check and set cannot interleave, and a later
        // onCreate on the same ViewModel returns here.
        if (viewModel.counterLoopStarted) return
        viewModel.counterLoopStarted = true
        // No Job is kept, so nothing in this fragment cancels the loop. It ends only when the
        // ViewModel is cleared or the loop returns.
        viewModel.viewModelScope.launch {
            // The loop object is built with the ViewModel and then invoked as a function.
            TorlaNoCounterLoop(viewModel)()
        }
    }

    // スクリーンタイプを指定してください
    override val screenType: ScreenType? get() {
        // Every read returns null.
        return null
    }

}
