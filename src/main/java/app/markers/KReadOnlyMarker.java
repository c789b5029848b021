package app.markers;

/**
 * Kotlin's marker of a read-only collection type seen from Java ({@code kotlin.jvm.internal.markers.KMappedMarker}):
 * the app's persistent map and set interfaces carry it. It declares nothing.
 */
public interface KReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
