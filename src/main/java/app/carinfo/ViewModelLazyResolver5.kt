package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2
import app.marketplace.MarketPlacePanelViewModel

/**
 * Zero-argument producer of MarketPlacePanelViewModel; ownerProducer runs on every invoke and
 * nothing is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver5(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<MarketPlacePanelViewModel>(0), Function0<MarketPlacePanelViewModel> {
    override fun invoke(): MarketPlacePanelViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, app.marketplace.MarketPlacePanelViewModel::class, extras)
    }
}
