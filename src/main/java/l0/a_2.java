package l0;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its shrunk name (the view-model scope androidx.lifecycle.i0_2.j hands out). */
public interface a_2 extends CoroutineScope {
}
