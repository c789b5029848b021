package app.tracking

import android.content.Context

// The tracking map's helpers that app.tracking.TrackingMapAction kinds 1 and 2 build from the fragment's context
// (declared nowhere in the sources; written from that caller, as TrackingArrowOverlay is for the route map). Each keeps
// the context it draws or measures with; nothing else is called on them in the sources.

/** The renderer of the tracking map's own layers (TrackingMapAction kind 1). */
class TrackingMapRenderer(val context: Context)

/** The helper that moves the tracking map's camera (TrackingMapAction kind 2). */
class MapCameraHelper(val context: Context)
