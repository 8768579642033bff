/*
 * A zero-argument function that calls ownerProducer again on each invoke and returns that owner's
 * ViewModelStore, so the owner is resolved lazily.
 */
package app.carinfo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer()).viewModelStore
}
