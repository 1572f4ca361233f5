/*
 * Zoom values shared by the listeners: ScaleListener writes scale and zoomed, and
 * TouchZoomListener reads scale.
 */
package app.alerts.state;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

public final class ZoomState {
    @Nullable
    public RecyclerView zoomTarget;
    public float scale;
    public boolean zoomed;
}
