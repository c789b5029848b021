package com.google.common.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import images.RemoteImage
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The participant row's content as app.participants.ParticipantItemContent hands it its values (R8 placed it in
 * this package). Written from that caller; no library class was found for it: the avatar (the picture, else the
 * initials on the event colour), the name over the start number and the time or distance, and during the race the
 * progress ring in the row's state colour, and where given [onFollowClick] its Follow or Unfollow button (by
 * [isFollowed]). A click on the row runs [onClick].
 */
object ParticipantItemRenderer {

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun render(
        onClick: () -> Unit,
        initials: String,
        fullName: String,
        startNumberOrEmpty: String,
        imageUrl: String?,
        formattedTime: String,
        isFollowed: Boolean,
        progress: Int,
        composeColor: Color,
        markerStyle: Any?,
        formatTimeResult: String,
        formatDistanceResult: String,
        defaultColor: Int,
        colorStateComposeColor: Color,
        eventId: Long,
        participant: Participant,
        eventStateReceiver: RaceState,
        followCondition: Boolean,
        onFollowClick: (() -> Unit)? = null,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape).background(composeColor),
                contentAlignment = Alignment.Center,
            ) {
                if (imageUrl.isNullOrEmpty()) {
                    Text(text = initials, color = Color.White)
                } else {
                    RemoteImage(imageUrl, Modifier.size(48.dp), ContentScale.Crop)
                }
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = fullName)
                if (startNumberOrEmpty.isNotEmpty()) Text(text = startNumberOrEmpty)
                val result = formattedTime.ifEmpty { formatDistanceResult }
                if (result.isNotEmpty()) Text(text = result)
            }
            if (eventStateReceiver == RaceState.DURING) {
                CircularProgressIndicator(
                    progress = { progress / 100f },
                    modifier = Modifier.size(32.dp),
                    color = colorStateComposeColor,
                )
            }
            if (onFollowClick != null) {
                TextButton(onClick = onFollowClick) {
                    Text(text = stringResource(if (isFollowed) R.string.general_unfollow else R.string.general_follow))
                }
            }
        }
    }
}
