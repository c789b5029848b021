package mapoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * The route map's options sheet (app.lambda.LambdaDispatcher kind 15): one button per view mode and per map type
 * (the chosen one marked by its colour) and one check row per map layer. The view modes that follow a position are
 * offered only while tracking ([isTracking]); [showAllModes] lists them anyway. Declared nowhere in the sources;
 * written from its caller and the tracking map's settings callbacks (app.tracking.MapSettingsChangeListener: view
 * mode, map type, layer toggle).
 */
@Composable
fun MapOptionsSheetContent(
    viewMode: MapViewMode,
    mapType: MapType,
    enabledLayers: Set<*>,
    isTracking: Boolean,
    showAllModes: Boolean = false,
    onViewModeSelected: (Any?) -> Any?,
    onMapTypeSelected: (Any?) -> Any?,
    onLayerToggled: (Any?) -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (mode in MapViewMode.entries) {
                if (mode != MapViewMode.TOP_DOWN && !isTracking && !showAllModes) continue
                // the button's word under its icon
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    IconButton(
                        onClick = { onViewModeSelected(mode) },
                        modifier = if (mode == viewMode) Modifier.background(mode.color, CircleShape) else Modifier,
                    ) {
                        Icon(painterResource(mode.iconRes), contentDescription = stringResource(mode.titleRes))
                    }
                    Text(stringResource(mode.titleRes))
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (type in MapType.entries) {
                // the button's word under its icon
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    IconButton(
                        onClick = { onMapTypeSelected(type) },
                        modifier = if (type == mapType) Modifier.background(viewMode.color, CircleShape) else Modifier,
                    ) {
                        Icon(painterResource(type.iconRes), contentDescription = stringResource(type.titleRes))
                    }
                    Text(stringResource(type.titleRes))
                }
            }
        }
        for (layer in MapFeatures.entries) {
            Row(
                Modifier.fillMaxWidth().clickable { onLayerToggled(layer) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(layer.iconRes), contentDescription = null)
                Text(stringResource(layer.titleRes), Modifier.weight(1f).padding(horizontal = 8.dp))
                Checkbox(checked = layer in enabledLayers, onCheckedChange = { onLayerToggled(layer) })
            }
        }
    }
}
