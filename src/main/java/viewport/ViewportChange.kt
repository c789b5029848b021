package viewport

import com.google.android.gms.maps.model.LatLng

/** A camera move of the map (ContentLambda kind 5): the corners of the visible region. Declared nowhere in the sources. */
class ViewportChange(val bounds: List<LatLng>)
