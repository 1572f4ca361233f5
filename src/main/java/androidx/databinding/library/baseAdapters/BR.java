package androidx.databinding.library.baseAdapters;

/**
 * The field ids the data-binding compiler generates for the library's binding adapters module
 * (the sources name the class but lack it): _all, the id that stands for every field of a binding.
 */
public class BR {
    public static final int _all = 0;
}
