package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Each max label area size percent goes to a fresh MaxLabelAreaSizeSource wrapping trackRecycler.
 */
suspend fun ARalmeTixView.loadMaxLabelAreaSize(trackRecycler: ARalmeTixTrackRecycler): Nothing =
    maxLabelAreaSizePercent.collect(MaxLabelAreaSizeSource(trackRecycler))
