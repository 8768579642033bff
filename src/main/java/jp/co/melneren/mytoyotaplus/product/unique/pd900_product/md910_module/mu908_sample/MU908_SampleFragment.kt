/*
 * Shows a data-bound sample screen: the Koin-supplied view model is handed to the base class as
 * its state holder and bound into the inflated layout as `model`.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu908_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu908SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.action.VelveNiaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ＜Frag＞MU908:サンプル
 */
class MU908_SampleFragment : BaseFragment() {

    private val viewModel: VelveNiaViewModel by viewModel()

    override fun getScreenTitle(): String =
        getString(R.string.mu908_sample_title)

    override fun getStateHolder(): BaseViewModel =
        viewModel

    override val screenType: ScreenType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: Mu908SampleFragmentBinding = Mu908SampleFragmentBinding.inflate(inflater)
        // Using viewLifecycleOwner rather than the fragment ties the binding's observation to the
        // view, which can be destroyed and recreated while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

}
