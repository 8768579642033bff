/*
 * Shows a related-services panel bound to an activity-scoped TelneVelPanelModel, so the fragments
 * of one activity share a model. On creation the panel asks the model to load the brand, then
 * observes brand events and binds the selected car.
 */
package app.telnevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.MU00_01_34_RelateServicesPanelFragmentBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TelneVelPanelFragment : BaseFragment() {

    // Activity-scoped ViewModel
    override val viewModel: TelneVelPanelModel by activityViewModel()


    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment itself is the owner here, so this observer lasts through view recreation
        // until the fragment is destroyed.
        viewModel.brandEvents.observe(this, RelatedServiceObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Because the model is shared, initBrand runs again each time this panel is recreated.
        model.initBrand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU00_01_34_RelateServicesPanelFragmentBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            // Set ViewModel
            settings = viewModel

            val brands = viewModel.selectedCarLiveData
            counts = BrandLiveDataHolder(brands)
        }
        return binding.root
    }
}
