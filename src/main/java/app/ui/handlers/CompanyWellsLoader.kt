/*
 * Hands each wells list that the fragment's view model emits to a dialog coroutine.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvilin.rigvision.ui.ACompanyWellsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ACompanyWellsFragment.CompanyWellsLoader(inflater: LayoutInflater, container: ViewGroup?) {
    // A newer list cancels any unfinished handling of the previous one.
    viewModel.wellsFlow.collectLatest {
        CompanyWellsDialogCoroutine(this@CompanyWellsLoader, inflater, container, null).e(it, null)
    }
}
