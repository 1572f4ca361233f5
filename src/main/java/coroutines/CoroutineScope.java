package coroutines;

/** kotlinx.coroutines.CoroutineScope under a made-up name. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
