/*
 * Inflates a data-binding layout and binds it to a view model shared with the host activity. The
 * model itself becomes the icon variable, and its selectedCarLiveData, wrapped in
 * BrandLiveDataHolder, becomes the item variable.
 */
package carinfo.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.BrandLiveDataHolder
import app.ui.binding.MU0001_71_CarInfoPanelFragmentBinding
import app.panel.BaseFragment
import app.panel.DeviceModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CarInfoPanelFragment :
    BaseFragment() {
    /**
     * Obtained from the activity's scope, so every fragment using activityViewModel under that
     * activity gets this same instance.
     */
    override val viewModel: PanelVisibleViewModel by activityViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU0001_71_CarInfoPanelFragmentBinding.inflate(inflater, null, false)
        // Lets LiveData bound in the layout update the views only while this fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.icon = viewModel
        binding.item = BrandLiveDataHolder(viewModel.selectedCarLiveData)
        return binding.root
    }
}
