@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bugsnag.android

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapPropertiesNode
import mapscompose.MapPropertiesState

/**
 * R8 name com.bugsnag.android.z1_2 (not a Bugsnag class): the node factory of the maps-compose
 * MapUpdater copy in app.tracking.ContentLambda kind 2. It makes the map's properties node from the
 * map, the current settings, density and layout direction.
 */
internal class z1_2(
    private val state: MapPropertiesState,
    private val map: GoogleMap,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : () -> Any? {
    override fun invoke(): Any? = MapPropertiesNode(
        map,
        state.cameraState.value,
        state.contentDescription.value,
        density,
        layoutDirection,
        state.contentPadding.value,
    )
}
