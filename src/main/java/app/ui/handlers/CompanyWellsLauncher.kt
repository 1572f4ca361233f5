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
