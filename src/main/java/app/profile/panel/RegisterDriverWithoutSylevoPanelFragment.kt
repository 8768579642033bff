/*
 * Inflates a data-binding layout for a panel and binds it to the UserProfilePanelViewModel shared
 * with the hosting activity.
 */
package app.profile.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.DiagnosisStateBinding as Mu000101RegisterDriverWithoutSylevoPanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterDriverWithoutSylevoPanelFragment : BaseFragment() {

    private var binding: Mu000101RegisterDriverWithoutSylevoPanelFragmentBinding by MD00_AutoClearedValue()

    // Shared with the hosting activity
    override val viewModel by sharedViewModel<UserProfilePanelViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu000101RegisterDriverWithoutSylevoPanelFragmentBinding.inflate(inflater).also {
            binding = it
            // Using the view lifecycle rather than the fragment's own ties bound live data to the
            // view's shorter lifetime.
            it.lifecycleOwner = viewLifecycleOwner
            // The layout's state variable receives the whole view model, so the layout reads its
            // values directly.
            it.state = viewModel
        }.root
    }

}
