package app.ui.handlers

import androidx.lifecycle.m
import com.belvilin.rigvision.ui.ACacheConfigurationFragment

// Runs the configuration collector bound to the view's lifecycle.
suspend fun ACacheConfigurationFragment.observeCacheConfiguration() {
    // viewLifecycleOwner throws if read while the fragment has no view.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.m(CacheConfigurationCoroutine(this))
}

/**
 * The coroutine body callers launch as CacheConfigurationObserver(fragment, completion): hands on
 * to observeCacheConfiguration.
 */
class CacheConfigurationObserver(
    private val fragment: ACacheConfigurationFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.observeCacheConfiguration()
    }
}
