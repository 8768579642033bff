/*
 * Returns the view-model store of the owner that ownerProducer yields, calling the producer on
 * each invoke.
 */
package app.carinfo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderCopy(private val ownerProducer: Function0<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
