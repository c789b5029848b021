package app.markers;

/**
 * Kotlin's marker of a mutable map type seen from Java ({@code kotlin.jvm.internal.markers.KMutableMap}): the app's
 * persistent map builder carries it. It declares nothing.
 */
public interface KMutableMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
