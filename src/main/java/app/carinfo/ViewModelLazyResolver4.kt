package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import lf.PEwHJ_2
import lf.yjeUy_2
import app.profile.panel.UserProfileViewModel

/**
 * Zero-argument producer of UserProfileViewModel; ownerProducer runs on every invoke and nothing
 * is cached, so callers should wrap it lazily.
 */
class ViewModelLazyResolver4(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<UserProfileViewModel>(0), Function0<UserProfileViewModel> {
    override fun invoke(): UserProfileViewModel {
        val owner = (ownerProducer())
        val extras = PEwHJ_2.ZiS88(fragment)
        // Resolves the view model against the owner, in the fragment's context
        return yjeUy_2.yHYNh(owner, app.profile.panel.UserProfileViewModel::class, extras)
    }
}
