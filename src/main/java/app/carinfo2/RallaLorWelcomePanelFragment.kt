/*
 * Inflates the welcome panel's binding and feeds it a holder around the selected car LiveData from
 * a view model shared with the host activity.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.IncludedItemBinding as Mu000100RallaLorWelcomePanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class RallaLorWelcomePanelFragment : BaseFragment() {

    /**
     * Lives in the activity's ViewModelStore, so it outlives this fragment's view and is shared
     * with other users of that store; Koin's factory creates it on first read.
     */
    override val viewModel: RallaLorViewModel by createViewModelLazy(
        RallaLorViewModel::class,
        { this.requireActivity().viewModelStore },
        factoryProducer = {
            KoinViewModelFactory(RallaLorViewModel::class, this.getKoinScope())
        }
    )

    var binding: Mu000100RallaLorWelcomePanelFragmentBinding by MD00_AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = Mu000100RallaLorWelcomePanelFragmentBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Read only so that the lazy view model is created here
            viewModel
            refreshBindings()
            // Assigned last, after the view model has been created, so the holder wraps the
            // LiveData instance that view model exposes.
            itemModel = BrandLiveDataHolder(viewModel.selectedCarLiveData)
        }
        return binding.root
    }
}
