@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mapscompose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapPropertiesNode

/**
 * The update blocks of the map's properties node (the library MapUpdater's update(...) lambdas, as
 * app.tracking.ContentLambda kind 2 passes them): each stores one value on the node.
 */
internal object MapNodeSetters {
    val density: (MapPropertiesNode, Density) -> Unit = { node, value -> node.density = value }

    val layoutDirection: (MapPropertiesNode, LayoutDirection) -> Unit = { node, value -> node.layoutDirection = value }

    val contentDescription: (MapPropertiesNode, String?) -> Unit = { node, value -> node.contentDescription = value }

    val cameraState: (MapPropertiesNode, CameraPositionState) -> Unit = { node, value -> node.cameraPositionState = value }
}
