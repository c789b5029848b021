package uk

import android.content.Context
import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.MapStyleOptions

// R8 names of play-services-maps as the explore header's MapViewHolder calls them.

/** uk.h_2: GoogleMap. */
typealias h_2 = GoogleMap

/** uk.j_2: OnMapReadyCallback, whose onMapReady R8 named c. */
interface j_2 : OnMapReadyCallback {
    fun c(googleMap: GoogleMap)

    override fun onMapReady(googleMap: GoogleMap) = c(googleMap)
}

/** uk.i_2: MapsInitializer; a(context, renderer) is initialize(context, renderer, no callback). */
object i_2 {
    @JvmStatic
    fun a(context: Context, renderer: MapsInitializer.Renderer?) {
        MapsInitializer.initialize(context, renderer, null)
    }
}

/** GoogleMap.setMapStyle. */
fun GoogleMap.m(style: MapStyleOptions?): Boolean = setMapStyle(style)

/** GoogleMap.getUiSettings. */
fun GoogleMap.i(): UiSettings = uiSettings

/** UiSettings.setMapToolbarEnabled (a list item's map keeps no toolbar). */
fun UiSettings.M(enabled: Boolean) {
    isMapToolbarEnabled = enabled
}

/** GoogleMap.setOnMapClickListener. */
fun GoogleMap.s(listener: GoogleMap.OnMapClickListener?) = setOnMapClickListener(listener)

/** MapView.onCreate. */
fun MapView.b(savedInstanceState: Bundle?) = onCreate(savedInstanceState)

/** MapView.getMapAsync. */
fun MapView.a(callback: OnMapReadyCallback) = getMapAsync(callback)
