package app.ui.handlers

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import com.belvilin.rigvision.ui.ACacheConfigurationFragment

// Runs the configuration collector bound to the view's lifecycle.
suspend fun ACacheConfigurationFragment.observeCacheConfiguration() {
    // viewLifecycleOwner throws if read while the fragment has no view.
    val lifecycleOwner = viewLifecycleOwner
    @Suppress("UNCHECKED_CAST")
    lifecycleOwner.whenStarted(CacheConfigurationCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
