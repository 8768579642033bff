/*
 * Resolves a MarketPlacePanelViewModel for a fragment when invoked: Koin's resolveViewModel
 * returns the instance held in the produced owner's store, or creates one with the fragment's Koin
 * scope and default creation extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.marketplace.MarketPlacePanelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class MarketPlacePanelViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<MarketPlacePanelViewModel>(0), Function0<MarketPlacePanelViewModel> {
    override fun invoke(): MarketPlacePanelViewModel {
        // The producer is called at each invoke, so the owner is fixed when the model is resolved,
        // not when this object is built.
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(app.marketplace.MarketPlacePanelViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
