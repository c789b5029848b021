package app.tracking

import android.content.Context

/**
 * The route map's direction-of-travel arrow overlay (declared nowhere in the sources; its only user,
 * app.route.RouteMapProviderFactory's last kind, builds it from a context, which nothing in the sources asks for).
 * It keeps the context the arrow is drawn with; nothing else is called on it.
 */
class TrackingArrowOverlay(val context: Context)
