package livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, dialogs, clicks): a value set once is handed to the observer
 * once, not again when the observer comes back after a configuration change.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends [value] as the next event. */
    @MainThread
    fun call(value: T?) {
        setValue(value)
    }

    /** Sends [value] as the next event. */
    @MainThread
    fun emit(value: T?) {
        setValue(value)
    }

    /** Sends [value] as the next event. */
    @MainThread
    fun send(value: T?) {
        setValue(value)
    }
}
