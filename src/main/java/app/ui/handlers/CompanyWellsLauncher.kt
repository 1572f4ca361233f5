package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.whenStarted
import com.belvilin.rigvision.ui.ACompanyWellsFragment

suspend fun ACompanyWellsFragment.CompanyWellsLauncher(inflater: LayoutInflater, container: ViewGroup?) {
    // Runs the loader only while the fragment is at least STARTED.
    this@CompanyWellsLauncher.whenStarted {
        CompanyWellsLoader(inflater, container)
    }
}

/**
 * The launcher as a coroutine block, in the shape the wells screen launches it: (fragment,
 * inflater, container, completion), the completion unused.
 */
class CompanyWellsLauncher(
    private val fragment: ACompanyWellsFragment,
    private val inflater: LayoutInflater,
    private val container: ViewGroup?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.CompanyWellsLauncher(inflater, container)
    }
}
