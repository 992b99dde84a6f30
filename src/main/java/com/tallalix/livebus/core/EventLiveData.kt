/*
 * A MutableLiveData whose observe helpers wrap each observer in EventObserverWrapper. When
 * isSticky is false, an observer added after a value was set skips that held value and only
 * receives values set later.
 */
package com.tallalix.livebus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 采用单独的发送[setValue]或者[postValue],每次observe只能收到一次消息
 */
class EventLiveData<T> : MutableLiveData<T>() {
    fun observeEvent(owner: LifecycleOwner, isSticky: Boolean, observer: Observer<in T>) {
        observe(owner, wrapObserver(isSticky, observer))
    }

    fun observeForeverEvent(isSticky: Boolean, observer: Observer<in T>) {
        val wrapper: Observer<T> = wrapObserver(isSticky, observer)
        observeForever(wrapper)
    }

    fun wrapObserver(sticky: Boolean, observer: Observer<in T>): Observer<T> {
        return EventObserverWrapper(this, sticky, observer)
    }
}
