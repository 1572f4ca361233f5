package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellsViewModel

/**
 * This only delegates, so its behaviour is defined in loadWells.
 */
suspend fun AWellsViewModel.run() = loadWells()
