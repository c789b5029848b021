package nu.veldezo.event_core.feature.image_overlay

/**
 * The screen an image overlay is shown on; passed as the "type" argument of the image overlay
 * destination.
 */
enum class ImageOverlayType {
    TIMELINE,
    TRACKING,
    ROUTE,
}
