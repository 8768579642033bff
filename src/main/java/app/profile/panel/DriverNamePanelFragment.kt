package app.profile.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.Mu000101DriverNamePanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows the user name from the activity-scoped UserProfileViewModel, which also serves as this
 * panel's device model.
 */
class DriverNamePanelFragment : BaseFragment() {

    private var binding: Mu000101DriverNamePanelFragmentBinding by MD00_AutoClearedValue()

    // Shared with the hosting activity
    override val viewModel by sharedViewModel<UserProfileViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()

        // Each new name value is copied into the binding's label, as well as reaching the
        // layout through the bound view model.
        viewModel.userProfileNameLive.observe(this, Observer {
            binding.label.text = it
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return Mu000101DriverNamePanelFragmentBinding.inflate(inflater).also {
            binding = it
            // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root
    }

}
