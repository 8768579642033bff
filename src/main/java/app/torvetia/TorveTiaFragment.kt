package app.torvetia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.Mu000171RemoteConfirmPanelFragmentBinding
import app.brand.BrandLiveDataHolder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.panel.BaseFragment

/**
 * Uses the shared view model from the activity scope, so warning and distribution state is the
 * same instance other fragments in that scope observe.
 */
class TorveTiaFragment : BaseFragment() {
    //region Property
    override val viewModel by sharedViewModel<TorveTiaViewModel>()
    //endregion

    //region Override method
    override fun observeViewModel() {
        super.observeViewModel()

        // The panel's two observers (R8 had merged them into app.biometric's observer classes): a new state list or
        // distribution list works the warning panel out again.
        viewModel.warningList.observe(this, CarStateWarningObserver(this))
        viewModel.distributingList.observe(this, DistributingObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container and not attached. The fragment framework attaches the
        // returned root itself.
        return Mu000171RemoteConfirmPanelFragmentBinding.inflate(inflater, null, false).let {
            // Needed so LiveData expressions in the layout update with this fragment's view lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.setTitleHandler(viewModel)
            it.setTitleData(BrandLiveDataHolder(viewModel.selectedCarLiveData))
            return@let it.root
        }

    }
    //region Companion Object
    companion object {
        const val INITIAL_STATE = 0
    }
}
