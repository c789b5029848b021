package mapscompose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.LocationSource
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * The map's updatable settings as R8 left the library's MapUpdaterState (declared nowhere in the
 * sources; written from app.tracking.ContentLambda kind 2, which reads them): each setting is a
 * snapshot state, read through its value; the properties and UI settings through [properties] and
 * [uiSettings]. [hideFromAccessibility] is the library's mergeDescendants.
 */
class MapPropertiesState(
    mergeDescendants: Boolean,
    contentDescription: String?,
    cameraPositionState: CameraPositionState,
    contentPadding: PaddingValues,
    locationSource: LocationSource?,
    mapProperties: MapProperties,
    mapUiSettings: MapUiSettings,
    mapColorScheme: Int?,
) {
    val hideFromAccessibility: MutableState<Boolean> = mutableStateOf(mergeDescendants)
    val contentDescription: MutableState<String?> = mutableStateOf(contentDescription)
    val cameraState: MutableState<CameraPositionState> = mutableStateOf(cameraPositionState)
    val contentPadding: MutableState<PaddingValues> = mutableStateOf(contentPadding)
    val locationSource: MutableState<LocationSource?> = mutableStateOf(locationSource)
    val colorScheme: MutableState<Int?> = mutableStateOf(mapColorScheme)
    private val mapProperties: MutableState<MapProperties> = mutableStateOf(mapProperties)
    private val mapUiSettings: MutableState<MapUiSettings> = mutableStateOf(mapUiSettings)

    fun properties(): MapProperties = mapProperties.value

    fun uiSettings(): MapUiSettings = mapUiSettings.value
}
