package com.tallalix.livebus.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import reflection.Reflector

/**
 * Observer wrapper that, unless sticky, skips the value the LiveData already holds.
 */
class EventObserverWrapper<T>(liveData: LiveData<T>, sticky: Boolean, observerDelegate: Observer<in T>) :
    Observer<T> {
    val mDelegate: Observer<in T>
    /**
     * True only until the first onChanged, so at most one value is ever skipped.
     */
    var mSkipNext: Boolean = false

    override fun onChanged(t: T) {
        if (mSkipNext) {
            mSkipNext = false
            return
        }
        mDelegate.onChanged(t)
    }

    init {
        mDelegate = observerDelegate
        if (!sticky) {
            // A version above -1 means a value was already set before observing
            val mVersion = Reflector.on(liveData).getField("mVersion")
            // A missing or non-Int field counts as -1, so nothing is skipped. A version of 0 or
            // more means a value was already set, and that replayed value is dropped.
            mSkipNext = (mVersion as? Int ?: INVALID_VERSION) > INVALID_VERSION
        }
    }

    companion object {
        const val INVALID_VERSION: Int = -1
    }
}
