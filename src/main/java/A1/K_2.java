package A1;

/**
 * androidx.navigation.AnimBuilder under its shrunk name (the library class is final): a, b, c, d
 * are enter, exit, popEnter and popExit, -1 meaning none.
 */
public final class K_2 {
    /** enter */
    public int a = -1;
    /** exit */
    public int b = -1;
    /** popEnter */
    public int c = -1;
    /** popExit */
    public int d = -1;
}
