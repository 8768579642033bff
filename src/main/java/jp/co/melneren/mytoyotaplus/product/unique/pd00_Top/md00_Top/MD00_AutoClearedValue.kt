package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property (a view binding, a child fragment) that is dropped when the fragment's view is
 * destroyed, so that nothing of the old view is held after onDestroyView. Reading it while it is not set
 * (before it is set, or after the view is gone) throws.
 */
class MD00_AutoClearedValue<T : Any> : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

    private var value: T? = null
    private var lifecycle: Lifecycle? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available: ${property.name}"
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The value lives as long as the view when there is one (from onCreateView on), else as
        // long as the fragment.
        val owner: LifecycleOwner = try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            thisRef
        }
        val newLifecycle = owner.lifecycle
        if (newLifecycle !== lifecycle) {
            lifecycle?.removeObserver(this)
            lifecycle = newLifecycle
            newLifecycle.addObserver(this)
        }
        this.value = value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (lifecycle === owner.lifecycle) {
            lifecycle = null
        }
        value = null
    }
}
