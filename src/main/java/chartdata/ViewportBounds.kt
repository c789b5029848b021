package chartdata

import com.google.android.gms.maps.model.LatLngBounds

/** The map's visible bounds after a camera move, as ContentLambda kind 5 hands them to its viewport listener. Declared nowhere in the sources. */
data class ViewportBounds(val bounds: LatLngBounds)
