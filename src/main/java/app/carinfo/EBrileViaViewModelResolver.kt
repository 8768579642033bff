@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.brilevia.EBrileViaViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Zero-argument producer of EBrileViaViewModel that fetches the owner anew on each invoke, so any
 * caching is left to the caller.
 */
class EBrileViaViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<EBrileViaViewModel>(0), Function0<EBrileViaViewModel> {
    override fun invoke(): EBrileViaViewModel {
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(app.brilevia.EBrileViaViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
