package E3;

/** kotlin.coroutines.CoroutineContext under its shrunk name. */
public interface i_2 extends CoroutineContext {
}
