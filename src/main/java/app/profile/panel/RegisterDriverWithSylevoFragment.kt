/*
 * Shows one image row for the driver-registration panel, built from a binding imported under a
 * panel-specific alias. The row gets the activity-shared UserProfilePanelViewModel and an item
 * built from the view model's selected-car LiveData.
 */
package app.profile.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.ImageRowBinding2 as Mu000101RegisterDriverWithSylevoPanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterDriverWithSylevoFragment : BaseFragment() {

    override val viewModel: UserProfilePanelViewModel by sharedViewModel()

    private var binding by MD00_AutoClearedValue<Mu000101RegisterDriverWithSylevoPanelFragmentBinding>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Mu000101RegisterDriverWithSylevoPanelFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            // Wraps selectedCarLiveData, so the row is bound to the shared car selection rather
            // than a fixed car.
            it.item = BrandLiveDataHolder(viewModel.selectedCarLiveData)
        }.root
    }
}
