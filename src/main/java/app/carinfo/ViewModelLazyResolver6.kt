package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2
import app.profile.panel.TopBeforeLoginViewModel

/**
 * Zero-argument producer of TopBeforeLoginViewModel; ownerProducer runs on every invoke and
 * nothing is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver6(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<TopBeforeLoginViewModel>(0), Function0<TopBeforeLoginViewModel> {
    override fun invoke(): TopBeforeLoginViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, app.profile.panel.TopBeforeLoginViewModel::class, extras)
    }
}
