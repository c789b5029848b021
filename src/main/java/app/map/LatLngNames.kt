package app.map

import com.google.android.gms.maps.model.LatLng

// LatLng's latitude and longitude under the names R8 gave them (a, b), as app.map code reads them.
val LatLng.a: Double
    get() = latitude

val LatLng.b: Double
    get() = longitude
