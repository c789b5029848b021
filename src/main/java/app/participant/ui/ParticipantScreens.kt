/*
 * Compose building blocks for participant screens: a split comparison table, a title bar, rounded
 * cards, selectable participant rows and label/value rows. SplitsTable draws a header, then one
 * drawSplitStats row per entry, and both use the column weights 3, 1 and 1.5, so the header and
 * the values line up. ParticipantItem is the selectable row that ParticipantRankingRow,
 * ParticipantOverview and ParticipantSummary reuse, and CardContainer stacks any composable
 * lambdas inside one card. No state is kept here beyond a remembered click lambda; data arrives
 * through parameters, and styling comes from theme composition locals.
 */
package app.participant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.data.model.UnitDistance
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.compose.backButton
import app.ui.compose.promoCard
import app.theme.AppColors
import app.theme.LocalAppTypography
import app.theme.LocalExtendedColors
import app.theme.LocalExtendedTypography
import app.participant.ui.ParticipantSplitRow as StringHelpers
import app.util.toDateTimeText
import app.util.toDurationText

/**
 * Draws one table row: an avatar plus a progress bar in the weight-3 cell, then the pace (weight
 * 1) and time (weight 1.5) cells; color is an ARGB int turned into a Compose Color for both the
 * avatar and the bar.
 */
@Composable
fun drawSplitStats(distance: UnitDistance, split: SplitX?, participant: Participant, color: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            promoCard(
                size = 32.dp,
                name = participant.shortName,
                imageUrl = participant.profile?.imageUrl,
                color = Color(color)
            )

            Spacer(Modifier.size(4.dp))

            // Without a split, only the avatar is drawn and the pace and time cells below are
            // skipped as well, so the weight-3 cell is the row's only weighted child and spans the
            // whole width.
            if (split != null) {
                // Bar whose width shows the split's progress
                val progress = split.progress
                // fillMaxWidth takes its fraction of the width the outer Row leaves after the
                // avatar and spacer; a null progress gives a zero-width bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (progress != null) progress.toFloat() else 0f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
                        .background(Color(color), RectangleShape)
                )
            }
        }

        if (split != null) {
            val pace = split.pace
            // A null or non-positive pace shows "-". Otherwise the pace is scaled by the distance
            // unit's paceFactor and read as milliseconds, e.g. paceFactor 2.0 and pace 150000.0
            // give 300000 ms, a five-minute Duration; toLong drops any fraction of a millisecond.
            if (pace != null && pace > 0.0) {
                Duration.ofMillis((distance.paceFactor * pace).toLong())
                    .toDurationText(false)
            } else {
                "-"
            }.also {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = AppColors.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }

            // A null or zero time shows "-". A negative time or one above 1000 hours shows
            // "00:00:00". Anything else is formatted from total units: 3725 s gives toHours 1,
            // toMinutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so "01:02:05"; hours are not
            // wrapped, so 100 h prints as "100:…".
            val time = split.time
            if (time != null && !time.isZero) {
                if (!time.isNegative && time.toHours() <= 1000L) {
                    // hours:minutes:seconds
                    "%02d:%02d:%02d".format(time.toHours(), time.toMinutes() % 60, time.seconds % 60)
                } else {
                    "00:00:00"
                }
            } else {
                "-"
            }.also {
                Text(
                    text = it,
                    modifier = Modifier.weight(1.5f),
                    color = AppColors.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }
}

/**
 * Fixed English caption, centred across the full width it is given.
 */
@Composable
fun UnofficialDataDisclaimer(
    modifier: Modifier = Modifier
) {
    Text(
        text = "All data is unofficial and based on gun times. (from official start) and not chip times. No rights may be derived.",
        modifier = modifier.fillMaxWidth(),
        color = AppColors.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalExtendedTypography.current.caption
    )
}

/**
 * Header row, 16 dp gap, then one drawSplitStats row per entry in list order; an empty list leaves
 * only the header.
 */
@Composable
fun SplitsTable(
    modifier: Modifier,
    distance: UnitDistance,
    participantData: List<ParticipantSplit>
) {
    Column(
        modifier = modifier
    ) {
        // These weights must stay equal to the ones in drawSplitStats, or the headers drift away
        // from their values.
        Row {
            Text(
                text = stringResource(R.string.athlete),
                modifier = Modifier.weight(3f),
                style = LocalAppTypography.current.body
            )

            Text(
                text = stringResource(R.string.participant_detail_statistics_pace),
                modifier = Modifier.weight(1f),
                style = LocalAppTypography.current.body
            )
            Text(
                text = stringResource(R.string.participant_detail_statistics_time),
                modifier = Modifier.weight(1.5f),
                style = LocalAppTypography.current.body
            )
        }

        Spacer(Modifier.size(16.dp))

        participantData.forEachIndexed { index, data ->
            drawSplitStats(
                distance = distance,
                split = data.split,
                participant = data.participant,
                color = data.color
            )

            // Puts 8 dp between rows but none after the last, e.g. three entries get gaps after
            // index 0 and 1 only.
            if (participantData.size - 1 != index) {
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}

/**
 * Back button and a large bold white title over the theme background, with a tinted decorative
 * shape behind them at the top-left corner.
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackButtonClick: () -> Unit
) {
    Box(modifier.background(MaterialTheme.colors.background, RectangleShape)) {
        // The negative offset shifts the 160 dp shape up and left so only part of it falls inside
        // the box; it is declared first so the Column draws on top of it.
        Image(
            painter = painterResource(R.drawable.header_bg_shape_left),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(160.dp)
                .offset((-54).dp, (-82).dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            backButton(onClick = onBackButtonClick)
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.h1.copy(fontSize = 36.sp, fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * A rounded card whose content is each lambda in the list, stacked top to bottom in list order.
 */
@Composable
fun CardContainer(
    modifier: Modifier,
    list: ArrayList<@Composable () -> Unit>
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = AppColors.cardBackground
    ) {
        Column {
            list.forEach { it() }
        }
    }
}

/**
 * An icon tinted white beside a bold title in titleColor over a bold white subtitle.
 */
@Composable @JvmName("IconLabelRow")
fun IconLabelRow(
    title: String,
    titleColor: Color,
    subtitle: String,
    icon: ImageVector
) {
    Row {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = Color.White
        )
        Spacer(Modifier.size(6.dp))
        Column {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = subtitle,
                color = Color.White,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * A full-width selectable row: checkbox, 60 dp avatar, name over subtitle, then the participant's
 * date and time at the trailing edge.
 */
@Composable
fun ParticipantItem(
    modifier: Modifier = Modifier,
    participant: Participant,
    subtitle: String,
    selected: Boolean = false,
    onSelected: (Participant) -> Unit
) {
    // Keyed on the callback and the participant, so the same click lambda is kept across
    // recompositions and a new one is made only when either changes.
    val onClick = remember(onSelected, participant) { { onSelected(participant) } }
    // selectable with Role.Checkbox makes the whole row the click target and reports its selected
    // state to accessibility services.
    Row(
        modifier = modifier
            .selectable(selected = selected, role = Role.Checkbox, onClick = onClick)
            .background(AppColors.itemBackground, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox has no handler of its own, so clicks land on the row's
        // selectable.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.primary,
                uncheckedColor = Color.White,
                checkmarkColor = Color.White
            )
        )
        Spacer(Modifier.size(8.dp))
        promoCard(
            size = 60.dp,
            name = participant.shortName,
            imageUrl = participant.profile?.imageUrl,
            color = MaterialTheme.colors.primary
        )
        Spacer(Modifier.size(8.dp))
        // Weight 1 lets the name column take the spare width, pushing the date text to the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = participant.displayName,
                color = Color.White,
                style = LocalExtendedTypography.current.title.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = subtitle,
                color = LocalExtendedColors.current.textMuted,
                style = LocalExtendedTypography.current.subtitle
            )
        }
        Spacer(Modifier.size(4.dp))
        // Copied into a local so the null check also lets it be used as non-null; a missing
        // dateTime shows "N/A".
        val dateTime = participant.dateTime
        Text(
            text = if (dateTime != null) dateTime.toDateTimeText() else "N/A",
            color = LocalExtendedColors.current.textMuted,
            style = LocalExtendedTypography.current.subtitle
        )
    }
}

/**
 * A rounded card-coloured surface whose zero-height content gives it no height of its own, so its
 * visible size comes entirely from the modifier passed in.
 */
@Composable
fun DividerSection(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = AppColors.cardBackground
    ) {
        Spacer(Modifier.fillMaxWidth())
    }
}

/**
 * Written new (the DI graph's preview definitions call it; declared nowhere in the sources): one ranking row,
 * the participant row with its subtitle (the position text) and its selection.
 */
@Composable
fun ParticipantRankingRow(
    modifier: Modifier = Modifier,
    participant: Participant,
    subtitle: String,
    selected: Boolean = false,
    onSelected: (Participant) -> Unit
) {
    // Arguments are passed by position, in the same order as ParticipantItem's parameters.
    ParticipantItem(modifier, participant, subtitle, selected, onSelected)
}

/** Written new (preview definition's target): the participant's title bar and row. */
@Composable
fun ParticipantOverview(participant: Participant?) {
    // With no participant, the title reads "N/A" and the row is left out; the back button does
    // nothing.
    Column {
        TitleBar(title = participant?.displayName ?: "N/A", onBackButtonClick = {})
        if (participant != null) {
            ParticipantItem(participant = participant, subtitle = participant.shortName, onSelected = {})
        }
    }
}

/** Written new (preview definition's target): the preview participant's card with the unofficial-data note. */
@Composable
fun ParticipantSummary(modifier: Modifier = Modifier) {
    // The card shows the participant row first and the disclaimer, padded 16 dp, below it.
    CardContainer(
        modifier,
        arrayListOf(
            { ParticipantItem(participant = previewParticipant, subtitle = previewParticipant.shortName, onSelected = {}) },
            { UnofficialDataDisclaimer(Modifier.padding(16.dp)) }
        )
    )
}

/** Written new (preview definition's content, run inside the app theme): the preview participant's ranking row. */
val rankingContent: @Composable () -> Unit = {
    ParticipantRankingRow(participant = previewParticipant, subtitle = "N/A", onSelected = {})
}

/**
 * Written new (ComposeContentLambda kind 8 calls ParticipantScreensKt.infoRow; declared nowhere in the sources):
 * an info row: the icon content, the label, then the value in [color] (an Android colour int).
 */
@Composable
fun infoRow(icon: @Composable () -> Unit, color: Int, label: String, value: String) {
    // The icon content, then the label in white, then the value in color, read as an ARGB int.
    Row(verticalAlignment = Alignment.CenterVertically) {
        icon()
        Spacer(Modifier.size(6.dp))
        // Weight 1 makes the label fill the spare width, so the value sits at the row's trailing
        // edge.
        Text(text = label, color = Color.White, modifier = Modifier.weight(1f))
        Text(text = value, color = Color(color))
    }
}
