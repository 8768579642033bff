/*
 * Inflates a data-binding layout and binds it to an EBrileViaViewModel shared with the hosting
 * activity, so other screens of that activity see the same state. The layout gets the view model
 * as its presenter and a holder around the selected car's LiveData.
 */
package app.brilevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.BrandLiveDataHolder
import app.ui.binding.ImageTextBinding7 as Mu000174EBrileViaFragmentBinding
import app.panel.BaseFragment
import app.panel.DeviceModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrileViaFragment : BaseFragment() {
    // Shared with the hosting activity and created through the Koin factory
    override val viewModel: EBrileViaViewModel by viewModel(ownerProducer = { requireActivity() })


    override fun observeViewModel() {
        super.observeViewModel()
        // Every new value of items is passed to a HealthCheckReportObserver built with this
        // fragment.
        viewModel.items.observe(this, HealthCheckReportObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Mu000174EBrileViaFragmentBinding.inflate(inflater)
        // Binding to the view's lifecycle keeps bound LiveData from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel
        binding.item = BrandLiveDataHolder(viewModel.selectedCarLiveData)
        return binding.root
    }
}
