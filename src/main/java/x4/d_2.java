package x4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kotlin stdlib members under one shrunk name: EnumEntriesKt.enumEntries. */
public final class d_2 {
    private d_2() {
    }

    /** enumEntries */
    public static <E extends Enum<E>> EnumEntries<E> p(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** notifyObserver: sets a live data's value again after a change inside it */
    public static void D(androidx.lifecycle.MutableLiveData liveData) {
        extensions.LiveDataExtensions.notifyObserver(liveData);
    }

    /** Job?.cancel() */
    public static void D(kotlinx.coroutines.Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }
}
