/*
 * Inflates a data-bound panel and wires it to a view model held by the host activity, so the
 * layout reads the selected car and other state through LiveData tied to the view's lifecycle.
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
import app.ui.binding.Mu000100ApplyTConnectPanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class ApplyTConnectPanelFragment : BaseFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so panels of the same activity using this class get
     * one instance; Koin's factory builds it on first access.
     */
    override val viewModel: RallaLorApplyTConnectViewModel by createViewModelLazy(
        RallaLorApplyTConnectViewModel::class,
        { this.requireActivity().viewModelStore },
        factoryProducer = {
            KoinViewModelFactory(RallaLorApplyTConnectViewModel::class, this.getKoinScope())
        }
    )

    var binding: Mu000100ApplyTConnectPanelFragmentBinding by MD00_AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = Mu000100ApplyTConnectPanelFragmentBinding.inflate(inflater, null, false).apply {
            // Lets LiveData expressions in the layout observe only while the fragment's view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            trip = viewModel
            setDetail(BrandLiveDataHolder(viewModel.selectedCarLiveData))
        }
        return binding.root
    }
}
