package disposables;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines.DisposableHandle under a made-up name. */
public interface Disposable extends DisposableHandle {
}
