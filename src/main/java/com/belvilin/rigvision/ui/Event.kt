package com.belvilin.rigvision.ui

import androidx.lifecycle.Observer

/**
 * A value published through a LiveData that is to be acted on once: a screen re-observing the
 * LiveData (after a configuration change, say) does not act on it again.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content, or null when it has been handled already. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, handled or not. */
    fun peekContent(): T = content
}

/** Observer of a LiveData of Events: onEventUnhandledContent runs once per event. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
