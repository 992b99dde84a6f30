package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tallalix.livebus.core.EventLiveData

/**
 * In-app event bus: one [EventLiveData] per key; observers live as long as their owner.
 */
object EventBus {
    private val channels = HashMap<String, EventLiveData<Any?>>()

    @Synchronized
    private fun channel(key: String): EventLiveData<Any?> = channels.getOrPut(key) { EventLiveData() }

    fun post(key: String, value: Any?) {
        channel(key).postValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(owner: LifecycleOwner, key: String, sticky: Boolean, observer: (T) -> Unit) {
        channel(key).observeEvent(owner, sticky, Observer { observer(it as T) })
    }
}
