/*
 * Resolves a TopBeforeLoginViewModel for a fragment when invoked: Koin's resolveViewModel returns
 * the instance held in the produced owner's store, or creates one with the fragment's Koin scope
 * and default creation extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.profile.panel.TopBeforeLoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class TopBeforeLoginViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<TopBeforeLoginViewModel>(0), Function0<TopBeforeLoginViewModel> {
    override fun invoke(): TopBeforeLoginViewModel {
        // The producer is asked on every invoke, so the owner is picked at resolution time.
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(app.profile.panel.TopBeforeLoginViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
