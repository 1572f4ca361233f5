package E3;

/** kotlin.coroutines.CoroutineContext under a made-up name (the view models' injected context). */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
