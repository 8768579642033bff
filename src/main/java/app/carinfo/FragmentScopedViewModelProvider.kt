package app.carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import carrental.RepositoryViewModelFactory
import lf.FragmentLookup
import lf.ViewModelLookup

class FragmentScopedViewModelProvider(private val ownerProducer: Function0<ViewModelStoreOwner>, private val fragment: Fragment) : () -> RepositoryViewModelFactory {
    /**
     * The owner and the fragment's scope are resolved on every invoke, never at construction.
     */
    override fun invoke(): RepositoryViewModelFactory = ownerProducer().let { storeOwner ->
        val scope = FragmentLookup.getScope(fragment)
        ViewModelLookup.getViewModel(storeOwner, RepositoryViewModelFactory::class, scope)
    }
}
