package trackingmap

/**
 * The tracking map's many-role listener (marker clicks, camera idle and move start, bottom
 * navigation, window insets, location permission results) under the name the fragment gives it.
 */
typealias TrackingMapListener = app.tracking.TrackingMapListener2

/** The tracking map's dialog button listener (permission grant, location settings, ...). */
typealias TrackingMapDialogListener = app.tracking.GpsDialogClickListener
