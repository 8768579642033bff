/*
 * Resolves a RallaLorViewModel through Koin. It places it in the view-model store of the owner
 * that ownerProducer yields, and builds it with the fragment's Koin scope and default creation
 * extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import app.carinfo2.RallaLorViewModel

class ScopedViewModelProviderOfType(private val ownerProducer: Function0<ViewModelStoreOwner>, private val fragment: Fragment) : () -> RallaLorViewModel {
    /**
     * Looks up RallaLorViewModel under the fragment's scope on each invoke; nothing is kept
     * here.
     */
    override fun invoke(): RallaLorViewModel = ownerProducer().let { storeOwner ->
        val scope = fragment.getKoinScope()
        // Under ViewModelProvider rules, a store that already holds this type returns that
        // instance, so repeated invokes against one owner share it.
        resolveViewModel(RallaLorViewModel::class, storeOwner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = scope)
    }
}
