package livedata

import androidx.annotation.MainThread
import androidx.arch.core.executor.ArchTaskExecutor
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

    /**
     * Sets [value] as the next event. Its senders also run on worker threads (the IO coroutines that call
     * EventSender.send): from there it is handed to the main thread, each value in turn (postValue keeps the last).
     */
    override fun setValue(value: T?) {
        val executor = ArchTaskExecutor.getInstance()
        if (!executor.isMainThread) {
            executor.postToMainThread { setValue(value) }
            return
        }
        pending.set(true)
        super.setValue(value)
    }

    /** Sends [value] as the next event. */
    fun call(value: T?) {
        setValue(value)
    }

    /** Sends [value] as the next event. */
    fun emit(value: T?) {
        setValue(value)
    }

    /** Sends [value] as the next event. */
    fun send(value: T?) {
        setValue(value)
    }
}
