/*
 * Resolves a PanelVisibleViewModel for a fragment when invoked: Koin's resolveViewModel returns
 * the instance already held in the produced owner's store, or else creates one with the fragment's
 * Koin scope and default creation extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import carinfo.panel.PanelVisibleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class PanelVisibleViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<PanelVisibleViewModel>(0), Function0<PanelVisibleViewModel> {
    override fun invoke(): PanelVisibleViewModel {
        // The producer runs on every invoke, so the owner is chosen at the moment of resolving.
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(carinfo.panel.PanelVisibleViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
