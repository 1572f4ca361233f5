package Y3;

/** kotlinx.coroutines.Dispatchers under another shrunk name (the members of Dispatchers). */
public class D_2 extends Dispatchers {
    protected D_2() {
    }
}
