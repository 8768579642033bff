package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.dealer.DealerServiceViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2

/**
 * Zero-argument producer of DealerServiceViewModel; ownerProducer runs on every invoke and nothing
 * is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<DealerServiceViewModel>(0), Function0<DealerServiceViewModel> {
    override fun invoke(): DealerServiceViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, app.dealer.DealerServiceViewModel::class, extras)
    }
}
