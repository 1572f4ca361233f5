package Y3;

/** kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
