@file:OptIn(KoinInternalApi::class)
package app.ui.registermycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.ui.binding.ItemRegisterCarBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * The car info top screen's "register my car" panel (MU00_01_02, layout mu00_01_02_register_my_car_panel_fragment,
 * the panel RallaLorFragment hosts for PanelType.RegisterMyCar). The class was lost; written in the form of the
 * other panel fragments beside it (ApplyTConnectPanelFragment, RallaLorWelcomePanelFragment): its view model is the
 * panel's (MU00_01_02_RegisterMyCarPanelViewModel, here RegisterCarAddPanel) from the activity's store, and the
 * binding's footer handler is that view model (the binding's click starts its transitionToAddCar piece).
 */
class RegisterMyCarFragment : BaseFragment() {

    override val viewModel: RegisterCarAddPanel by createViewModelLazy(
        RegisterCarAddPanel::class,
        { this.requireActivity().viewModelStore },
        factoryProducer = {
            KoinViewModelFactory(RegisterCarAddPanel::class, this.getKoinScope())
        }
    )

    var binding: ItemRegisterCarBinding by MD00_AutoClearedValue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ItemRegisterCarBinding>(
            inflater, R.layout.mu00_01_02_register_my_car_panel_fragment, null, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setFooterHandler(viewModel)
            setFooterData(BrandLiveDataHolder(viewModel.selectedCarLiveData))
        }
        return binding.root
    }
}
