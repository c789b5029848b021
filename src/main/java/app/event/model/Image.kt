/*
 * Overlay item holding an optional image URL and text shown over it.
 */
package app.event.model

data class Image(
    val imageUrl: String?,
    val overlayText: String,
) : OverlayItem
