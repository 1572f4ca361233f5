package app.ui.handlers

import androidx.lifecycle.m
import com.belvilin.rigvision.ui.ACacheConfigurationFragment

// Runs the configuration collector bound to the view's lifecycle.
suspend fun ACacheConfigurationFragment.observeCacheConfiguration() {
    // viewLifecycleOwner throws if read while the fragment has no view.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.m(CacheConfigurationCoroutine(this))
}
