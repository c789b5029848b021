/*
 * Draws a participant's result card in Compose. The bottom layer is a cropped photo, then a
 * blurred copy of the same photo clipped to the splits table's rectangle, then a gradient wash. A
 * centred column on top holds the logo, name, subtitle, bib, pace badge, splits table and photo
 * thumbnails. The splits table writes its bounds into the four MutableState values the caller
 * passes in, and the blur layer reads them when it draws, so the blurred patch sits behind the
 * table. The blur clip uses whatever those states held before the table's first layout, and it
 * moves once the table has been measured.
 */
package app.participant2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.event.EventTheme
import app.sport.statisticLabel
import app.sport.statisticUnit
import app.ui.util.capitalize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil3.CoilImage
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin
import nu.veldezo.event_core.data.model.Sport
import app.participant.ui.SplitsTable

/**
 * FlowRow's maxItemsInEachRow and maxLines come from the experimental layout API, so the opt-in is
 * needed. The caller must keep tableX through tableHeight across recompositions, because this
 * composable both writes and reads them.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ParticipantStatsContent(
    imageUrl: String,
    tableX: MutableState<Float>,
    tableY: MutableState<Float>,
    tableWidth: MutableState<Float>,
    tableHeight: MutableState<Float>,
    isCompact: Boolean,
    logoUrl: String,
    name: String,
    subtitle: String,
    bibNumber: String,
    sport: Sport,
    photos: List<String>,
    context: Context,
    paceValue: String,
    displaySplitTimes: List<Pair<String, String>>
) {
    Box {
        Box(modifier = Modifier.fillMaxSize()) {
            // This image is the sharp base layer. ContentScale.Crop fills the whole card, and the
            // placeholder shows until the request finishes.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(200)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(R.drawable.favorites_placeholder_1),
                contentScale = ContentScale.Crop
            )

            // Second copy of the photo, drawn only inside the bounds of the splits table
            CoilImage(
                imageModel = { imageUrl },
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent {
                        // The states are read inside the draw lambda, so a change to them redraws
                        // this layer without recomposing. For example, a table at (16, 400) that
                        // is 300 by 200 gives a blurred region from x 16 to 316 and from y 400 to
                        // 600.
                        clipRect(
                            left = tableX.value,
                            top = tableY.value,
                            right = tableX.value + tableWidth.value,
                            bottom = tableY.value + tableHeight.value
                        ) {
                            // drawContent is called on the drawWithContent receiver so that the
                            // blurred image is painted inside the clip and nowhere else.
                            this@drawWithContent.drawContent()
                        }
                    },
                component = rememberImageComponent {
                    +BlurTransformationPlugin()
                },
                imageOptions = ImageOptions(alignment = Alignment.Center, contentScale = ContentScale.Crop)
            )

            // This wash runs from 40% black at the top to 40% white at the bottom over both photo
            // layers. It keeps the white text readable.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Black.copy(alpha = 0.4f), Color.White.copy(alpha = 0.4f))
                        )
                    )
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding on an empty Spacer counts on both sides, so padding(4.dp) leaves an 8 dp
            // gap. The other spacers follow the same rule.
            Spacer(modifier = Modifier.padding(4.dp))

            // Size.ORIGINAL loads the logo at its full size. The image is then fitted into 40 dp
            // or 60 dp, depending on isCompact, without changing its aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logoUrl)
                    .size(Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(if (isCompact) 40.dp else 60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.drawable.tracx_plus_logo),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.padding(4.dp))

            // The order of the modifiers matters. The clip rounds the background, and the padding
            // comes after the background, so the colour also fills the padding.
            Text(
                text = name,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(EventTheme.primaryComposeColor(), RectangleShape)
                    .padding(6.dp),
                color = Color.White,
                maxLines = 1,
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(modifier = Modifier.padding(2.dp))

            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(modifier = Modifier.padding(4.dp))

            // The auto-size setting steps the bib's font size between 8 sp and 36 sp until the
            // text fits on one line. The h1 style sets only the colour, weight and italic.
            BasicText(
                text = bibNumber,
                style = MaterialTheme.typography.h1.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic
                ),
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 36.sp)
            )

            Spacer(modifier = Modifier.padding(4.dp))

            // Pace/Speed info (if not multi-sport)
            val isMellaRel = sport.isMellaRel()
            // When isMellaRel is true, the badge is left out. The same check blanks the table's
            // third header.
            if (!isMellaRel) {
                val paceModifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
                // This picks the badge label for each sport. Speed sports get the speed label, and
                // running, swimming, rowing and obstacle runs get the average-pace label. Any
                // sport not listed shows "N/A".
                val paceText = when (sport) {
                    Sport.INLINE_SKATING, Sport.ICE_SKATING, Sport.HANDCYCLE_RACE,
                    Sport.WHEELCHAIR_RACE, Sport.MOTOR_SPORTS, Sport.MOUNTAIN_BIKE,
                    Sport.CROSS_COUNTRY_SKIING_BIATHLON, Sport.HORSE_RACING,
                    Sport.ALPINE_SKIING_SNOWBOARD, Sport.CANOE_KAYAK, Sport.OTHER_SPORTS ->
                        context.getString(R.string.settings_units_speed)
                    Sport.SWIMMING, Sport.ROWING, Sport.RUNNING, Sport.OBSTACLE_RUN ->
                        context.getString(R.string.participant_detail_statistics_average_pace)
                    Sport.CYCLING, Sport.WALKING ->
                        context.getString(R.string.settings_units_speed)
                    else -> "N/A"
                }

                Text(
                    text = buildAnnotatedString {
                        // The badge reads as the label, then paceValue, then the unit, which is
                        // drawn in the event's primary colour. For a running race it reads like
                        // "Average pace 5:30" followed by the unit.
                        append("${paceText.capitalize()} $paceValue ")
                        withStyle(SpanStyle(color = EventTheme.primaryComposeColor())) {
                            append(sport.statisticUnit(context))
                        }
                    },
                    modifier = paceModifier,
                    color = Color.Black,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption.copy(fontSize = 8.sp, fontWeight = FontWeight.Bold)
                )
            }

            Spacer(modifier = Modifier.padding(8.dp))

            // weight(1f) gives this box the height left over after the fixed items, which keeps
            // the photo row at the bottom. When there are no splits, the box stays empty but still
            // takes that space.
            Box(modifier = Modifier.weight(1f)) {
                // Split times table
                if (displaySplitTimes.isNotEmpty()) {
                    // The padding comes before the background and onGloballyPositioned. As a
                    // result, the tint and the reported bounds both cover the area inside the 16
                    // dp margin, which is where the blur should appear.
                    Box(
                        modifier = Modifier
                            .padding(16.dp)
                            .background(Color(0xFF091E42).copy(alpha = 0.24f), RectangleShape)
                            .onGloballyPositioned { coordinates ->
                                val bounds = coordinates.boundsInRoot()
                                // These values are written on every layout pass. A write of an
                                // equal value to a MutableState does not trigger a redraw.
                                tableX.value = bounds.left
                                tableY.value = bounds.top
                                tableWidth.value = bounds.width
                                tableHeight.value = bounds.height
                            }
                    ) {
                        // For sports where isMellaRel is true, the third column header is empty.
                        // For other sports it is the statistic label followed by its unit.
                        val unitColumn = if (sport.isMellaRel()) "" else "${sport.statisticLabel(context)} ${sport.statisticUnit(context)}"
                        // The table receives displaySplitTimes unchanged, so each pair becomes one
                        // row.
                        SplitsTable(
                            headers = listOf(
                                stringResource(R.string.participant_detail_statistics_split),
                                stringResource(R.string.participant_detail_statistics_time),
                                unitColumn
                            ),
                            rows = displaySplitTimes,
                            color = EventTheme.primaryColor()
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.padding(2.dp))

            // Photos row
            val photosPerRow = if (photos.size > 5) 3 else 5
            // Up to 5 photos fit in one row. With 6 or more, the rows hold 3 each, and maxLines =
            // 2 caps the grid. For example, 8 photos show as two rows of 3 and the last 2 are not
            // drawn, while 4 photos fill a single row.
            FlowRow(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                maxItemsInEachRow = photosPerRow,
                maxLines = 2
            ) {
                // Each thumbnail is a fixed 40 dp square with no placeholder, so it stays blank
                // until its image loads.
                photos.forEach { photoUrl ->
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.padding(4.dp))
        }
    }
}
