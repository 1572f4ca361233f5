@file:JvmName("LiveDataExtensions")

package extensions

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value again so that observers are told about a change made inside it, such as a list
 * edited in place. Off the main thread (a request's coroutine) the value is posted instead.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = value else postValue(value)
}
