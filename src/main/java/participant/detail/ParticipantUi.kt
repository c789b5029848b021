@file:JvmName("ParticipantUi")
@file:JvmMultifileClass

package participant.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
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
 * decompiled Java that calls them (ParticipantRowParams, MibenixCardContent): StatisticItem(size, borderWidth,
 * borderColor, initials, avatarUrl, placeholderIcon, backgroundColor), as the Mibenix card's content passes the
 * participant's avatar (70 dp, 1 dp border). The Java callers pass Dp as float and Color as long, as the compiled
 * composable took them.
 */

/**
 * The round avatar: the picture at [avatarUrl], else the [initials] on the [backgroundColor] (or the [iconRes]
 * placeholder without initials), [size] dp wide, inside a [borderWidth] dp ring in [borderColor].
 */
@Composable
fun StatisticItem(
    size: Float,
    borderWidth: Float,
    borderColor: Long,
    initials: String,
    avatarUrl: String?,
    iconRes: Int,
    backgroundColor: Long = Color.Unspecified.value.toLong(),
) {
    Box(
        modifier = Modifier.size(size.dp).border(borderWidth.dp, Color(borderColor.toULong()), CircleShape).clip(CircleShape)
            .background(Color(backgroundColor.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        if (avatarUrl.isNullOrEmpty() && initials.isEmpty() && iconRes != 0) {
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size((size / 2).dp))
        } else {
            common.ProfileAvatar(size.dp, initials, avatarUrl)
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
