package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2
import app.purchase.service.PurchaseServiceViewModel

/**
 * Zero-argument producer of PurchaseServiceViewModel; ownerProducer runs on every invoke and
 * nothing is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver10(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<PurchaseServiceViewModel>(0), Function0<PurchaseServiceViewModel> {
    override fun invoke(): PurchaseServiceViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, app.purchase.service.PurchaseServiceViewModel::class, extras)
    }
}
