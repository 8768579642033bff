/*
 * Shows the car rental panel: onCreateView inflates the data-binding layout and binds it to an
 * activity-scoped view model from a Koin factory, which needs the KoinInternalApi opt-in.
 */
@file:OptIn(KoinInternalApi::class)
package carrental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.Mu000107CarRentalPanelFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import app.panel.BaseFragment
import app.panel.DeviceModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

// レンタカーのパネル画面
class CarRentalPanelFragment : BaseFragment() {

    private var binding: Mu000107CarRentalPanelFragmentBinding by MD00_AutoClearedValue()
    /**
     * Scoped to the activity, so fragments of that activity share one instance.
     */
    override val viewModel: RepositoryViewModelFactory by viewModels(
        ownerProducer = {requireActivity()},
        // アクティビティをオーナーとしてスコープからファクトリを取得する
        factoryProducer = {
            KoinViewModelFactory(RepositoryViewModelFactory::class, this.getKoinScope())
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu000107CarRentalPanelFragmentBinding.inflate(inflater).also {
            binding = it
            // Uses the view lifecycle so layout observers stop when the view is destroyed, not the
            // fragment.
            it.lifecycleOwner = viewLifecycleOwner
            it.profile = viewModel
        }.root
    }

}
