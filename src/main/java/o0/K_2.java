package o0;

/**
 * androidx.navigation.NavOptionsBuilder under its shrunk name (the library class is final): a is
 * its anim builder, d the popUpTo destination id, e restoreState.
 */
public final class K_2 {
    /** anim */
    public final A1.K_2 a = new A1.K_2();
    /** popUpToId */
    public int d = -1;
    /** restoreState */
    public boolean e;
}
