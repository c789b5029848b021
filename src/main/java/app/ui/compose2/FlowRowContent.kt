/*
 * Renders one of four kinds of content inside a flow row, picked by type, with list cast to the
 * element type that branch expects. Type 0 shows statistics as metrics separated by dividers, type
 * 1 lays out weather detail items in equally weighted cells, type 2 hands events to EventsSection,
 * and any other type shows image URLs as clipped thumbnails. scope is cast to FlowRowScope only in
 * the branches that use weight, so it must be one for type 1 and for types above 2.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import nu.veldezo.event_core.data.model.Event
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.detailMetric
import profile.EventsSection
import app.weather.forecast.WeatherDetailItem
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.w3_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.BasicStatistics

@OptIn(ExperimentalLayoutApi::class)
class FlowRowContent(val list: List<Any>, val type: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (type) {
            0 -> {
                (list as List<BasicStatistics>).forEachIndexed { idx, it ->
                    detailMetric(it.subtitle, "${it.value}")
                    // No divider follows the last item, so n statistics get n-1 dividers; with 3
                    // items, dividers follow indices 0 and 1.
                    if (idx != list.size - 1) {
                        // Vertical divider between two statistics
                        Box(
                            Modifier.height(40.dp)
                                .width(1.dp)
                                .background((t0_2.a.current as r0_2).d().copy(alpha = 0.12f), RectangleShape)
                        )
                    }
                }
            }

            1 -> with(scope as FlowRowScope) {
                (list as List<WeatherDetailItem>).forEach {
                    // Each item gets weight 1, so items sharing a row split its width equally.
                    w3_2.e(
                        Modifier.weight(1F),
                        it.icon,
                        stringResource(it.titleRes),
                        it.value, currentComposer, 0
                    )
                }

                // Fills the free half of the last row
                if (list.size % 2 != 0) {
                    // With 5 items, the fifth shares its row with this weighted spacer instead of
                    // stretching to the full width.
                    Spacer(Modifier.weight(1F))
                }
            }

            2 -> {
                // scope is not used in this branch.
                EventsSection(list as List<Event>)
            }

            else -> with(scope as FlowRowScope) {
                (list as List<String>).forEach {
                    // Each thumbnail box has a fixed 40 dp height and an equal share of the row
                    // width, with the image centred in it.
                    Box(Modifier.weight(1F).height(40.dp)) {
                        // crossfade(200) fades each loaded image in over 200 ms, and the
                        // placeholder drawable shows until loading finishes.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(it)
                                .crossfade(200)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(RoundedCornerShape(5))
                                .align(Alignment.Center)
                                .alpha(0.95f),
                            placeholder = painterResource(R.drawable.example_appwidget_preview),
                            contentScale = i_2.c
                        )
                    }
                }
            }
        }
    }
}
