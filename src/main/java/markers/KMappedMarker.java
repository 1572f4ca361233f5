package markers;

/** kotlin.jvm.internal.markers.KMappedMarker under a made-up name. */
public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
