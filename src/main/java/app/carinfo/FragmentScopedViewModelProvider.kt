/*
 * Resolves a RepositoryViewModelFactory through Koin on each invoke. It asks ownerProducer for an
 * owner, stores the result in that owner's view-model store, and uses the fragment's Koin scope
 * and default creation extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import carrental.RepositoryViewModelFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class FragmentScopedViewModelProvider(private val ownerProducer: Function0<ViewModelStoreOwner>, private val fragment: Fragment) : () -> RepositoryViewModelFactory {
    override fun invoke(): RepositoryViewModelFactory = ownerProducer().let { storeOwner ->
        val scope = fragment.getKoinScope()
        resolveViewModel(RepositoryViewModelFactory::class, storeOwner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = scope)
    }
}
