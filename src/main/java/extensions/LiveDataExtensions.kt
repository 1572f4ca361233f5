@file:JvmName("LiveDataExtensions")

package extensions

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value again so that observers are told about a change made inside it, such as a list
 * edited in place. Like setValue, it must run on the main thread.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
