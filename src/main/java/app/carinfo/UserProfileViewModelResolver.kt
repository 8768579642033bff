/*
 * Resolves a UserProfileViewModel for a fragment when invoked: Koin's resolveViewModel returns the
 * instance held in the produced owner's store, or creates one with the fragment's Koin scope and
 * default creation extras.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.profile.panel.UserProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class UserProfileViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<UserProfileViewModel>(0), Function0<UserProfileViewModel> {
    override fun invoke(): UserProfileViewModel {
        val owner = (ownerProducer())
        // The fragment's Koin scope, used to build the model's dependencies when the store holds
        // no instance yet.
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(app.profile.panel.UserProfileViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
