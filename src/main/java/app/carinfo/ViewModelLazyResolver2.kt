package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import electrified.ElectrifiedViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2

/**
 * Zero-argument producer of ElectrifiedViewModel that fetches the owner anew on each invoke, so
 * any caching is left to the caller.
 */
class ViewModelLazyResolver2(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<ElectrifiedViewModel>(0), Function0<ElectrifiedViewModel> {
    override fun invoke(): ElectrifiedViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, electrified.ElectrifiedViewModel::class, extras)
    }
}
