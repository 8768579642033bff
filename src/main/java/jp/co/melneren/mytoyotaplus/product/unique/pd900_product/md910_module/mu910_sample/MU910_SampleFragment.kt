/*
 * Shows a sample screen whose layout is inflated through data binding and given the view model,
 * and the same view model is returned to the base fragment as its state holder. initialize()
 * subscribes to the view model's message event, with the fragment itself as owner rather than its
 * view lifecycle.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu910_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.ButtonPairBinding
import app.healthcheck.viewmodel.VelveNiaViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU910_SampleFragment: BaseFragment() {

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Koin creates this lazily on first access, and the binding and getStateHolder share this one
     * instance.
     */
    private val viewModel: VelveNiaViewModel by viewModel()

    override fun initialize() {
        viewModel.messageEvent.observe(this) { message ->
            // ここでobserverされける
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ButtonPairBinding>(inflater, R.layout.mu910_sample_fragment, null, false).apply {
            // Ties the layout's binding expressions to the view's lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            buttonState = viewModel
        }
        return binding.root
    }

    override fun getScreenTitle() = getString(R.string.mu910_sample_title)

    override fun getStateHolder(): BaseViewModel = viewModel

    override val screenType: ScreenType? get() {
        return null
    }
}
