package mapui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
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
 * The tracking map's controls (ContentLambda kind 0): a back button, one button per view mode and
 * per map type (the chosen one marked by its colour), the switched-on map features, and a spinner
 * while the tracked participant loads. Declared nowhere in the sources; written from its caller.
 * [holdToRemoveTicker] is true while a ticker shows (the ticker is removed by holding it).
 */
@Composable
fun MapControlsContent(
    viewMode: MapViewMode,
    mapType: MapType,
    features: Set<*>,
    isLoading: Boolean,
    holdToRemoveTicker: Boolean,
    onViewModeSelected: (Any?) -> Any?,
    onMapTypeSelected: (Any?) -> Any?,
    onBack: (Any?) -> Any?,
) {
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        IconButton(onClick = { onBack(Unit) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        for (mode in MapViewMode.entries) {
            IconButton(
                onClick = { onViewModeSelected(mode) },
                modifier = if (mode == viewMode) Modifier.background(mode.color, CircleShape) else Modifier,
            ) {
                Icon(painterResource(mode.iconRes), contentDescription = stringResource(mode.titleRes))
            }
        }
        for (type in MapType.entries) {
            IconButton(
                onClick = { onMapTypeSelected(type) },
                modifier = if (type == mapType) Modifier.background(MapViewMode.CHASE.color, CircleShape) else Modifier,
            ) {
                Icon(painterResource(type.iconRes), contentDescription = stringResource(type.titleRes))
            }
        }
        for (feature in MapFeatures.entries) {
            if (feature in features) {
                Icon(painterResource(feature.iconRes), contentDescription = stringResource(feature.titleRes))
            }
        }
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(24.dp))
        }
    }
}

/** The map's legend (ContentLambda kind 21): one row per entry, a view mode with its colour dot and title. */
@Composable
fun MapLegendContent(modifier: Modifier, entries: List<*>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (entry in entries) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (entry is MapViewMode) {
                    Box(Modifier.size(8.dp).background(entry.color, CircleShape))
                    Text(stringResource(entry.titleRes), Modifier.padding(start = 4.dp))
                } else {
                    Text(entry.toString())
                }
            }
        }
    }
}
