// The contents of two cards of app.ui.common.UiHelpers: MessageCard's (the message visibility picker) and
// LineGraphSection's (the replay's line graph). Declared nowhere in the sources; written from those callers, with the
// arguments they give.
@file:Suppress("UNUSED_PARAMETER")

package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

/**
 * The chosen [messageVisibility] (icon and title); with [showDetails] every visibility is listed under it, the chosen
 * one in bold, and with [showActions] a tap on a listed visibility (or on the chosen one) calls [onMessageActionClick]
 * with it.
 */
@Composable
internal fun MessageCardContent(
    showDetails: Boolean,
    showActions: Boolean,
    onMessageActionClick: (MessageVisibility) -> Unit,
    messageVisibility: MessageVisibility,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        // With showDetails false the list holds only the chosen visibility. With true it holds
        // every MessageVisibility entry in declaration order, and the chosen one appears among
        // them.
        val options = if (showDetails) MessageVisibility.entries else listOf(messageVisibility)
        // Each row is clickable only when showActions is true; otherwise rows are still drawn but
        // taps do nothing. Tapping the row of the visibility already chosen still calls
        // onMessageActionClick.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = showActions) { onMessageActionClick(option) }
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon carries no content description, so the title text beside it is what
                // accessibility services read.
                Icon(painterResource(option.iconRes), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
                Spacer(Modifier.width(8.dp))
                // Bold marks the one row whose option equals messageVisibility; all other rows
                // stay normal weight.
                Text(
                    text = stringResource(option.titleRes),
                    color = Color.White,
                    fontWeight = if (option == messageVisibility) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * The options to show the graph in (a tap picks one: [updateLineGraphSelectedOption]) and the line graph of
 * [modelProducer]'s model, its y axis up to [maxValue] when given. Touching the graph reports the touched entry's
 * index (its x) to [onMarkerIndexUpdate], null when the marker goes away.
 */
@Composable
internal fun LineGraphCardContent(
    participantsData: List<*>,
    updateLineGraphSelectedOption: (JalmeLorLineGraphOptions) -> Unit,
    modelProducer: CartesianChartModelProducer,
    selectedLineGraphOption: JalmeLorLineGraphOptions,
    maxValue: Double?,
    onMarkerIndexUpdate: (Int?) -> Unit,
    athletesParticipantData: List<*>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            // Every JalmeLorLineGraphOptions entry is drawn. The selected one is fully white and
            // bold, the others white at half alpha. Tapping any option, including the selected
            // one, calls updateLineGraphSelectedOption.
            JalmeLorLineGraphOptions.entries.forEach { option ->
                Text(
                    text = stringResource(option.stringRes),
                    color = if (option == selectedLineGraphOption) Color.White else Color.White.copy(alpha = 0.5f),
                    fontWeight = if (option == selectedLineGraphOption) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { updateLineGraphSelectedOption(option) }.padding(8.dp),
                )
            }
        }
        // The listener is remembered with onMarkerIndexUpdate as its key. A new callback object
        // therefore builds a new listener, so the chart never reports to an outdated callback.
        val listener = remember(onMarkerIndexUpdate) {
            object : CartesianMarkerVisibilityListener {
                override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                    // Both shown and updated report the first target's x, truncated to Int. An x
                    // of 3.0 gives 3, an x of 2.7 gives 2, and an empty target list gives null.
                    onMarkerIndexUpdate(targets.firstOrNull()?.x?.toInt())
                }

                override fun onUpdated(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
                    onMarkerIndexUpdate(targets.firstOrNull()?.x?.toInt())
                }

                override fun onHidden(marker: CartesianMarker) {
                    // Null tells the caller that no entry is marked any more.
                    onMarkerIndexUpdate(null)
                }
            }
        }
        // Keyed on maxValue, so the range provider is rebuilt only when that value changes. For
        // example, maxValue 42.0 pins the y axis top at 42 even if the data peaks at 30, while
        // null lets the chart fit its range to the data.
        val rangeProvider = remember(maxValue) {
            if (maxValue != null) CartesianLayerRangeProvider.fixed(maxY = maxValue) else CartesianLayerRangeProvider.auto()
        }
        // The chart draws whatever model modelProducer holds, at full width and a fixed 200 dp
        // height, with the marker and listener built above.
        CartesianChartHost(
            rememberCartesianChart(
                rememberLineCartesianLayer(rangeProvider = rangeProvider),
                startAxis = VerticalAxis.rememberStart(),
                bottomAxis = HorizontalAxis.rememberBottom(),
                marker = rememberDefaultCartesianMarker(label = rememberTextComponent()),
                markerVisibilityListener = listener,
            ),
            modelProducer,
            Modifier.fillMaxWidth().height(200.dp),
        )
    }
}
