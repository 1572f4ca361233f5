package androidx.fragment.app;

/**
 * DialogFragment under its shrunk name, as the date pickers are shown: show(manager, tag). The
 * Material date picker is final, so its shrunk name (datepicker.p_2) carries the picker and
 * implements this.
 */
public interface w_2 {
    /** show */
    void show(FragmentManager manager, String tag);
}
