package coroutinecontext;

/** kotlin.coroutines.CoroutineContext under a made-up name (the view models' injected context). */
public interface AppDispatcher extends E3.CoroutineContext {
}
