package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2
import carinfo.panel.PanelVisibleViewModel

/**
 * Zero-argument producer of PanelVisibleViewModel; ownerProducer runs on every invoke and nothing
 * is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver7(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<PanelVisibleViewModel>(0), Function0<PanelVisibleViewModel> {
    override fun invoke(): PanelVisibleViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, carinfo.panel.PanelVisibleViewModel::class, extras)
    }
}
