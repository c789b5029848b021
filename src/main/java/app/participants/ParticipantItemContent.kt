/*
 * Builds the values one participant row shows and hands them, with its click handlers, to
 * ParticipantItemRenderer.render. invoke reads the participant, the record held in profileRef and
 * the event theme colours, and it picks the time text from the race state. It keeps the tap and
 * follow lambdas across recompositions with remember. The follow lambda calls the holder's
 * unfollow or follow callback according to followingState and then flips that state, which is also
 * the source of isFollowed.
 */
package app.participants

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.event.EventTheme
import app.event.model.ColorStateDefaults
import app.event.model.ColorStateHolder
import app.event.model.GpsEnabledStatus
import app.event.model.ParticipantRecord
import com.google.common.reflect.ParticipantItemRenderer
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

class ParticipantItemContent(
    val participant: Participant,
    val profileRef: Ref.ObjectRef<ParticipantRecord>,
    val context: Context,
    val colorState: ColorStateHolder,
    val holder: ComposeParticipantHolder,
    val eventId: Long,
    val followingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val fullName = participant.fullName
        val state = participant.state
        val initials = participant.initials
        val profile = participant.profile
        val imageUrl = profile?.avatarUrl
        val eventState = state.raceState

        // Time is shown during the race and after a regular finish
        val formattedTime = when (eventState) {
            RaceState.BEFORE -> ""
            RaceState.DURING -> participant.formatTime()
            // After the race, a participant who did not finish or was disqualified shows no time;
            // any other state shows formatTime().
            RaceState.AFTER -> when (state) {
                ParticipantState.DID_NOT_FINISH,
                ParticipantState.DISQUALIFIED -> ""
                else -> participant.formatTime()
            }
        }

        val isFollowed = followingState.value
        // profileRef.element must be set before composition; a null element throws here and again
        // for record below.
        val progress = profileRef.element!!.progress()
        val composeColor = Color(EventTheme.secondaryColor)
        val markerStyle = participant.markerStyle

        val record = profileRef.element!!

        val formatTimeResult = record.formatTime(context, null)

        val formatDistanceResult = record.formatDistance(context)

        val defaultColor = colorState.defaultColor
        // Only a holder equal to ColorStateDefaults.PRIMARY gets the primary theme colour; every
        // other holder gets the secondary colour.
        val stateColor = if (colorState == ColorStateDefaults.PRIMARY) {
            Color(EventTheme.primaryColor)
        } else {
            Color(EventTheme.secondaryColor)
        }

        val raceState = state.raceState

        // A participant without a start number shows an empty string.
        val startNumberOrEmpty = participant.startNumber ?: ""

        // Whether the marker style reports GPS as enabled.
        val followCondition = participant.markerStyle == GpsEnabledStatus.ENABLED

        // Keyed on holder and participant, so a rebound row with a new participant gets a fresh
        // lambda instead of one that still reports the old participant.
        val onClick = remember(holder, participant) {
            { holder.onItemClick(participant) }
        }

        // The follow button (rows whose holder has follow callbacks): follows or unfollows as the row
        // shows it, then shows the other.
        val onFollowClick = remember(holder, participant) {
            {
                (if (followingState.value) holder.onUnfollowClick else holder.onFollowClick)?.invoke(participant)
                // Writing the MutableState recomposes the row, so isFollowed shows the new state
                // without waiting for new data from the adapter.
                followingState.value = !followingState.value
            }
        }

        // The follow lambda is passed only when the holder has a follow callback, so rows without
        // one receive null for onFollowClick.
        ParticipantItemRenderer.render(
            onClick = onClick,
            initials = initials,
            fullName = fullName,
            startNumberOrEmpty = startNumberOrEmpty,
            imageUrl = imageUrl,
            formattedTime = formattedTime,
            isFollowed = isFollowed,
            progress = progress,
            composeColor = composeColor,
            markerStyle = markerStyle,
            formatTimeResult = formatTimeResult,
            formatDistanceResult = formatDistanceResult,
            defaultColor = defaultColor,
            colorStateComposeColor = stateColor,
            eventId = eventId,
            participant = participant,
            eventStateReceiver = raceState,
            followCondition = followCondition,
            onFollowClick = if (holder.onFollowClick != null) onFollowClick else null,
        )
    }
}
