/*
 * Produces the Lexus electrified view model on demand. Each invoke gets a fresh owner from
 * ownerProducer and resolves the view model through Koin in that owner's ViewModelStore, using the
 * fragment's Koin scope and default creation extras. Nothing is cached here, so repeated calls
 * each do the full lookup.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.lexus.electrified.LexusElectrifiedViewModel as ElectrifiedViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class LexusElectrifiedViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<ElectrifiedViewModel>(0), Function0<ElectrifiedViewModel> {
    override fun invoke(): ElectrifiedViewModel {
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(ElectrifiedViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
