package overlay

import android.content.Context

/**
 * The renderer of the tracking map's overlays, which app.tracking.TrackingMapAction kind 3 builds from the fragment's
 * context (declared nowhere in the sources; written from that caller). It keeps the context it draws with; nothing
 * else is called on it in the sources.
 */
class MapOverlayRenderer(val context: Context)
