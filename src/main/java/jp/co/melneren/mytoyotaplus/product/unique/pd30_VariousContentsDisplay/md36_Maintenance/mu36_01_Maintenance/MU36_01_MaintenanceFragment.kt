/*
 * Shows the maintenance screen by binding BraviBexViewModel to its layout as the model. From
 * initialize it observes the view model's uiState with a MaintenanceConfigObserver that is given
 * this fragment.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md36_Maintenance.mu36_01_Maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu3601MaintenanceFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import message.BraviBexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU36_01_MaintenanceFragment : BaseFragment() {

    /**
     * VM
     */
    val viewModel34 by viewModel<BraviBexViewModel>()

    override var screenType = ScreenType.Screen_36_01

    /**
     * イベントの設定
     */
    override fun initialize() {
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner here, so this
        // observation outlives individual view instances.
        viewModel34.uiState.observe(this, MaintenanceConfigObserver(this))
    }

    /**
     * 表示いたします。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu3601MaintenanceFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Setting the model lets the layout's binding expressions read the view model directly,
        // without extra wiring in this method.
        binding.model = viewModel34

        return binding.root
    }

    /**
     * ステートホルダーを取得する.
     *
     * @return ステートホルダー
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel34
    }

    /**
     * Returns the screen type.
     */
}
