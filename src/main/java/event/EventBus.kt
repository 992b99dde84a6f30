package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tallalix.livebus.core.EventLiveData

/**
 * In-process message bus: one [EventLiveData] channel per key. A non-sticky observer only gets
 * values posted after it subscribed.
 */
object EventBus {
    /**
     * One channel per key, created on first use and kept for the life of the process.
     */
    private val channels = HashMap<String, EventLiveData<Any?>>()

    /**
     * Synchronized so that two threads asking for a new key share one channel. The cast is
     * unchecked, so each key must always carry one value type.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> channel(key: String): EventLiveData<T> =
        channels.getOrPut(key) { EventLiveData() } as EventLiveData<T>

    fun <T> observe(owner: LifecycleOwner, key: String, sticky: Boolean, observer: Observer<T>) {
        channel<T>(key).observeEvent(owner, sticky, observer)
    }

    fun <T> observe(owner: LifecycleOwner, key: String, sticky: Boolean, onEvent: (T) -> Unit) {
        observe(owner, key, sticky, Observer<T> { onEvent(it) })
    }

    /**
     * Has no lifecycle owner, so it is not removed along with one.
     */
    fun <T> observeForever(key: String, sticky: Boolean, observer: Observer<T>) {
        channel<T>(key).observeForeverEvent(sticky, observer)
    }

    /**
     * Posts to the key's channel, creating the channel if no one has used the key yet.
     */
    fun post(key: String, value: Any?) {
        channel<Any?>(key).postValue(value)
    }
}
