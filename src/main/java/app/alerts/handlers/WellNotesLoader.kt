/*
 * Loads a well's time notes between from and to and posts them as a new list.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellNotesViewModel

suspend fun WellNotesLoader(
        model: AWellNotesViewModel,
        wellId: Int,
        from: String,
        to: String,
    ) {
        val wrNoteResponse = model.apiService
            .getTimeNotesByRange(wellId, from, to, true, true)
        // Loading is cleared before the body is checked, so it also ends on failure. Failures post
        // no items.
        model.loadingState.postValue(false)
        val wrNotes = wrNoteResponse.body()
        if (wrNoteResponse.isSuccessful && wrNotes != null) {
            model.itemsState.postValue(ArrayList(wrNotes.items))
        }
    }
