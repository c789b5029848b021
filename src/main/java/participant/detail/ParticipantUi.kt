@file:JvmName("ParticipantUi")
@file:JvmMultifileClass

package participant.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * The participant detail's small composables (ParticipantUi), declared nowhere in the sources; written from the
 * decompiled Java that calls them (ParticipantRowParams, MibenixCardContent): StatisticItem(startPadding, endPadding,
 * badgeColor, title, subtitle, icon, textColor). The Java callers pass Dp as float and Color as long, as the
 * compiled composable took them.
 */

/**
 * One statistic: an icon in the badge colour, then the title over the subtitle in the text colour, padded by
 * [startPadding] and [endPadding] dp. MibenixCardContent passes a drawable id as [iconRes].
 */
@Composable
fun StatisticItem(
    startPadding: Float,
    endPadding: Float,
    badgeColor: Long,
    title: String,
    subtitle: String,
    iconRes: Int,
    textColor: Long = Color.Unspecified.value.toLong(),
) {
    val text = Color(textColor.toULong())
    Row(
        modifier = Modifier.padding(start = startPadding.dp, end = endPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (iconRes != 0) {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = Color(badgeColor.toULong()), modifier = Modifier.size(20.dp))
        }
        Column {
            Text(text = title, color = text, style = MaterialTheme.typography.titleMedium)
            Text(text = subtitle, color = text, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The Mibenix card's button label (MibenixCardContent, read as ParticipantUi.getButtonContent(): the facade is shared
 * with MibenixCard.kt, and a multifile facade takes no JvmField): "View Mibenix".
 */
val buttonContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.view_mibenix)) }

/**
 * The passing-info sheet's content as participant.detail.ParticipantSheetLambda (kind 1) calls it: the sheet
 * ([ParticipantPassingInfoBottomSheet]) of the participant's record under the race's sport; nothing without a record.
 */
@Composable
fun ParticipantInfoSection(passingInfo: app.tracking.ParticipantPassingInfo) {
    val record = passingInfo.participantStats ?: return
    ParticipantPassingInfoBottomSheet(passingInfo.participant.race?.sport, record)
}
