/*
 * Shows a sample splash screen whose layout is data-bound to a Koin-supplied
 * DataRepositoryViewModel, and runs that ViewModel's counterLoop in the background only while the
 * fragment is resumed. The counterJob field ties the loop's lifetime to onResume and onPause, so
 * each pause cancels the loop and each resume starts a new one.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md930_push.mu931_sampleSplash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.viewmodel.DataRepositoryViewModel
import app.viewmodel.counterLoop

import jp.co.melneren.mytoyotaplus.databinding.Mu931SampleSplashFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * サンプル専用SplashFragment
 */
class MU931_SampleSplashFragment : BaseFragment() {

    // DataRepositoryViewModelの呼び出し
    val viewModel by viewModel<DataRepositoryViewModel>()

    // 実行中のループ処理
    private var counterJob: Job? = null

    /**
     * The binding's lifecycle owner is the view lifecycle, not the fragment, so observers bound in
     * the layout stop when the view is destroyed even if the fragment survives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {

        // inflate
        val binding = Mu931SampleSplashFragmentBinding.inflate(inflater)

        // ライフサイクルと連動（Databindingを使用する場合必須）
        binding.lifecycleOwner = viewLifecycleOwner

        // ViewModelをdataBindingにセット
        binding.model = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // ループ処理開始
        counterJob?.cancel()
        // The earlier job is cancelled first, so at most one loop runs per fragment. Because the
        // coroutine lives in the ViewModel's scope, it is also cancelled when the ViewModel is
        // cleared.
        counterJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher in the ViewModel's scope. It is cancelled on pause and
            // started again on the next resume.
            viewModel.counterLoop()
        }
    }

    override fun onPause() {
        // Cancellation is cooperative, so counterLoop stops only at its next cancellation check.
        // Nulling the field means the next resume starts from no job.
        counterJob?.cancel()
        counterJob = null
        super.onPause()
    }

    // 画面の状態を保持するViewModelを返す
    override fun getStateHolder(): BaseViewModel {
        // Returns the same instance the layout is bound to.
        return viewModel
    }

    // スクリーンタイプを指定してください
    override val screenType: ScreenType? get() {
        // No screen type is set, so every read returns null.
        return null
    }
}
