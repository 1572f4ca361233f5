package app.livedata;

import androidx.lifecycle.MutableLiveData;

import extensions.LiveDataExtensions;

/** The app's LiveData helper under a made-up name: refresh is extensions.notifyObserver. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /** notifyObserver */
    public static <T> void refresh(MutableLiveData<T> liveData) {
        LiveDataExtensions.notifyObserver(liveData);
    }
}
