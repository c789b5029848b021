/*
 * Draws a participant timing card and a table of split times in Compose. TimingsCard remembers
 * four float states for section heights and works out a compact-screen flag. It passes these, with
 * all the text, split and sponsor data, to ParticipantStatsContent inside a Card. TimingsSplitRows
 * draws one header row of column titles. It then draws one row per TimingsTableItem: an inline
 * header shows an icon and a title on a stronger tint, and a data row shows three text cells on
 * alternating tints. InlineHeader draws two dots and highlights the one whose index matches its
 * iconRes argument.
 */
@file:JvmName("TimingsTableKt")
package app.participant2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.participant2.TimingsTableRow
import nu.veldezo.event_core.data.model.Sport

const val StartIndex = 0

const val EndIndex = 0


@Composable
fun TimingsCard(
    modifier: Modifier = Modifier,
    startingNumber: String,
    participantName: String,
    avgTimesPerKm: String,
    averageTime: String,
    reflectTime: String,
    description: String,
    splits: List<String>,
    sponsorLogosUrls: List<String>,
    sport: Sport
) {
    // Each height starts at 0f and is kept across recompositions by remember. The state objects
    // are handed down as they are, so any value stored in them persists.
    val firstSectionHeight = remember { mutableFloatStateOf(0f) }
    val secondSectionHeight = remember { mutableFloatStateOf(0f) }
    val thirdSectionHeight = remember { mutableFloatStateOf(0f) }
    val fourthSectionHeight = remember { mutableFloatStateOf(0f) }
    // A screen under 600 dp tall counts as compact. For example, 590 gives true and 600 gives
    // false. The value is read again on each composition.
    val isCompactDevice = LocalContext.current.resources.configuration.screenHeightDp < 600
    val context = LocalContext.current

    Card(modifier = modifier) {
        ParticipantStatsContent(
            description = description,
            firstSectionHeight = firstSectionHeight,
            thirdSectionHeight = thirdSectionHeight,
            secondSectionHeight = secondSectionHeight,
            fourthSectionHeight = fourthSectionHeight,
            isCompactDevice = isCompactDevice,
            reflectTime = reflectTime,
            startingNumber = startingNumber,
            participantName = participantName,
            avgTimesPerKm = avgTimesPerKm,
            sport = sport,
            sponsorLogosUrls = sponsorLogosUrls,
            context = context,
            averageTime = averageTime,
            splits = splits
        )
    }
}


@Composable
fun TimingsSplitRows(
    modifier: Modifier,
    rankings: List<String>,
    timingsData: List<TimingsTableItem>,
    epl: Color,
) {
    // Each column gets an equal share of the row width. For example, three titles give 1.0 / 3, or
    // about 0.333f. Data rows always emit three cells of this weight, so they line up with the
    // header only when rankings has three titles.
    val cellWeight = (1.0 / rankings.size).toFloat()
    Column(
        modifier = modifier.clip(RoundedCornerShape(4))
    ) {
        // Header row with one cell per column title
        Row(modifier = Modifier.background(epl).defaultMinSize(minHeight = 30.dp)) {
            rankings.forEach {
                TimingsTableRow(
                    text = it,
                    weight = cellWeight,
                    isHeader = true
                )
            }
        }

        // The index counts inline headers as well as data rows, so the striping parity carries on
        // across each header.
        timingsData.forEachIndexed { index, splitData ->
            val isInlineHeader = splitData is TimingsTableInlineHeader
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isInlineHeader) {
                            // The inline header tint takes precedence over the stripe, whatever
                            // the index.
                            Color.White.copy(alpha = 0.6f)
                        } else if (index % 2 == 0) {
                            // Even indices get a faint white stripe and odd indices stay
                            // transparent. For example, items 0, 2 and 4 are striped.
                            Color.White.copy(alpha = 0.2f)
                        } else {
                            Color.Transparent
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (splitData) {
                    is TimingsTableInlineHeader -> {
                        // The icon box, the spacer and the title each take weight 1f, so the title
                        // sits in the last third of the row whatever cellWeight is.
                        Box(modifier = Modifier.weight(1f)) {
                            Image(
                                painter = painterResource(id = splitData.iconRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .sizeIn(maxWidth = 28.dp, maxHeight = 28.dp)
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterStart)
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        TimingsTableRow(
                            text = splitData.title,
                            weight = 1f
                        )
                    }

                    is TimingsTableRowData -> {
                        // The cells are ordered toText, delta, runningTime. All three use the same
                        // fixed text color and the shared column weight.
                        TimingsTableRow(
                            text = splitData.toText,
                            weight = cellWeight,
                            textColor = Color(0xFFDFE1E6),
                        )
                        TimingsTableRow(
                            text = splitData.delta,
                            weight = cellWeight,
                            textColor = Color(0xFFDFE1E6),
                        )
                        TimingsTableRow(
                            text = splitData.runningTime,
                            weight = cellWeight,
                            textColor = Color(0xFFDFE1E6),
                        )
                    }
                }
            }
        }
    }
}

@Composable @JvmName("InlineHeader")
fun InlineHeader(iconRes: Int, headerColor: Color) {
    Row(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The dot whose index equals iconRes is drawn at full headerColor and the other at 20
        // percent alpha. For example, 1 highlights the second dot, and any value other than 0 or 1
        // leaves both dimmed.
        repeat(2) { index ->
            Box(
                modifier = Modifier
                    .padding(start = 4.dp, top = 16.dp, end = 4.dp)
                    .clip(CircleShape)
                    .background(
                        if (index == iconRes) headerColor else headerColor.copy(
                            alpha = 0.2f
                        )
                    )
                    .size(8.dp)
            )
        }
    }
}
