package A1;

/** The app's list comparator under its shrunk name: see comparators.SortComparator. */
public final class H_2 extends comparators.SortComparator {
    public H_2(int kind) {
        super(kind);
    }
}
