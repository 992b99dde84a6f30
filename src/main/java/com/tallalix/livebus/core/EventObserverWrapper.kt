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
    private val mLiveData: LiveData<T> = liveData
    private var mStartVersion: Int = INVALID_VERSION

    override fun onChanged(t: T) {
        if (mSkipNext) {
            mSkipNext = false
            val currentVersion = Reflector.on(mLiveData).getField("mVersion") as? Int ?: INVALID_VERSION
            if (currentVersion == mStartVersion) {
                return
            }
        }
        mDelegate.onChanged(t)
    }

    init {
        mDelegate = observerDelegate
        if (!sticky) {
            // A version above -1 means a value was already set before observing
            // A missing or non-Int field counts as -1, so nothing is skipped. A version of 0 or
            // more means a value was already set, and that replayed value is dropped.
            mStartVersion = Reflector.on(liveData).getField("mVersion") as? Int ?: INVALID_VERSION
            mSkipNext = mStartVersion > INVALID_VERSION
        }
    }

    companion object {
        const val INVALID_VERSION: Int = -1
    }
}
