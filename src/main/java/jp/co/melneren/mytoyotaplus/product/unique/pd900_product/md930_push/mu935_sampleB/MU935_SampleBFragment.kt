/*
 * Shows a data-bound screen using a RepositoryViewModel that Koin supplies. The same instance is
 * given to the inflated layout and returned as the state holder, so both see one state. No
 * ScreenType is reported.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md930_push.mu935_sampleB

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.databinding.Mu935SampleBFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.RepositoryViewModel

class MU935_SampleBFragment : BaseFragment() {
    private val viewModel: RepositoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return Mu935SampleBFragmentBinding.inflate(inflater).also {
            // Using viewLifecycleOwner rather than the fragment keeps bound observers from
            // outliving the view.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    /**
     * The getter is evaluated on each access and always yields null.
     */
    override val screenType: ScreenType? get() {
        return null
    }
}
