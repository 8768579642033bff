/*
 * On each invoke, asks ownerProducer for a ViewModelStoreOwner and resolves CarImageViewModel
 * through Koin in that owner's ViewModelStore. It uses the fragment's Koin scope and default
 * creation extras. The owner is fetched anew on every call, so any caching of the result is left
 * to the caller.
 */
@file:OptIn(KoinInternalApi::class)
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import carimage.CarImageViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class CarImageViewModelResolver(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<CarImageViewModel>(0), Function0<CarImageViewModel> {
    override fun invoke(): CarImageViewModel {
        val owner = (ownerProducer())
        val extras = fragment.getKoinScope()
        // Resolves the view model against the owner, in the fragment's context
        return resolveViewModel(carimage.CarImageViewModel::class, owner.viewModelStore, extras = fragment.defaultViewModelCreationExtras, scope = extras)
    }
}
