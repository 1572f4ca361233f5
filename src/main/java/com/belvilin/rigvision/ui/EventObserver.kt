package com.belvilin.rigvision.ui

import androidx.lifecycle.Observer

/**
 * A value a screen acts on once (navigation, a dialog): the first read through
 * getContentIfNotHandled takes it, later reads get null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/** Observes a LiveData of events and hands each event's content to onEventUnhandledContent once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
