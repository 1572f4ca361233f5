/*
 * Read-only map contract that also exposes its source object through getSource.
 */
package app.collections;

import java.util.Map;

import markers.KMappedMarker;

public interface SnapshotMap extends Map, KMappedMarker {
   Object getSource();
}
