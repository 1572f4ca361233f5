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

    /** Job?.cancel() */
    public static void D(kotlinx.coroutines.Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    /** EntryPoints.get(component, entryPoint) */
    public static <T> T r(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
