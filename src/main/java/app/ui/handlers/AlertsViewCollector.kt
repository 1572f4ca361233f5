package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.whenStarted
import com.belvilin.rigvision.ui.AAlertsFragment

// Runs the editor collector bound to the fragment's lifecycle.
suspend fun AAlertsFragment.collectAlertsView(inflater: LayoutInflater, group: ViewGroup?) {
    // The fragment itself, not viewLifecycleOwner, serves as the lifecycle owner here.
    this.whenStarted(AlertsEditorCollector(this, inflater, group))
}
