@file:OptIn(KoinInternalApi::class)
package app.remote.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.ui.binding.ZendeVioBindingImpl
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * The car info top screen's quick start panel (MU00_01_70, layout mu00_01_70_remote_start_panel_fragment, the panel
 * RallaLorFragment hosts for PanelType.QuickStart). The class was lost; written in the form of the other panel fragments
 * (ApplyTConnectPanelFragment, RegisterMyCarFragment): its view model is MU00_01_70_RemoteStartPanelViewModel
 * (RemoteStartPanelViewModel) from the activity's store, and the layout's binding (the mapper's case,
 * ZendeVioBindingImpl) takes it as toolbar model and handles the panel's clicks itself.
 */
class RemoteStartPanelFragment : BaseFragment() {

    override val viewModel: RemoteStartPanelViewModel by createViewModelLazy(
        RemoteStartPanelViewModel::class,
        { this.requireActivity().viewModelStore },
        factoryProducer = {
            KoinViewModelFactory(RemoteStartPanelViewModel::class, this.getKoinScope())
        }
    )

    var binding: ZendeVioBindingImpl by MD00_AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ZendeVioBindingImpl>(
            inflater, R.layout.mu00_01_70_remote_start_panel_fragment, null, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setToolbarModel(viewModel)
            setItemModel(BrandLiveDataHolder(viewModel.selectedCarLiveData))
        }
        return binding.root
    }
}
