package googlemap

import com.google.android.gms.maps.GoogleMap

/** The binder adapter of a map long-click listener (the SDK's listener stub), as MapLongClickBinding writes it into the parcel. */
class LegacyListenerAdapter(val listener: GoogleMap.OnMapLongClickListener)
