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

    /** AdapterViewBindingAdapter.setOnItemSelectedListener, with the selected position's change listener only */
    public static void L(android.widget.AdapterView view, androidx.databinding.InverseBindingListener attrChanged) {
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(view, null, null, attrChanged);
    }

    /** AdapterViewBindingAdapter.setSelectedItemPosition */
    public static void M(android.widget.AdapterView view, int position) {
        androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(view, position);
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory (as the factory under its shrunk name) */
    public static androidx.lifecycle.q0_2 y(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
        return androidx.lifecycle.q0_2.of(dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
