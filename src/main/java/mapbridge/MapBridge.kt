package mapbridge

import com.google.android.gms.maps.GoogleMap

/** GoogleMap under the decompiler's name (the receiver of the map-listener setters in app.maps). */
typealias MapController = GoogleMap

/** The binder wrapper of a map listener (the SDK's listener stubs), as the setters write it into the parcel. */
class ListenerWrapper(val listener: Any)
