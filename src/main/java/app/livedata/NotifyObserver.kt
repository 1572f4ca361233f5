package app.livedata

import androidx.lifecycle.MutableLiveData
import extensions.notifyObserver as notifyObservers

/** The app's extensions.notifyObserver under the package the callers import it from. */
fun <T> MutableLiveData<T>.notifyObserver() = notifyObservers()
