@file:JvmName("ParticipantUi")
@file:JvmMultifileClass

package participant.detail

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/*
 * Written from its caller (ParticipantHeaderLambda calls ParticipantUi.MibenixCard(fullName, initials, avatarUrl, null,
 * hasProfile, onClick, composer, changed)); declared nowhere in the sources. Its body is MibenixCardContent (the card's
 * content lambda, built by no one else, whose constructor takes the same values), shown in a card.
 */

/**
 * The participant's Mibenix card: the avatar ([initials], the picture at [avatarUrl]) beside the active badge, the
 * [fullName] and the [newCheerCount] line, and the button that runs [onClick] (MibenixCardContent lays them out: its
 * StatisticItem is the 70 dp avatar, its message the name).
 */
@Composable
fun MibenixCard(
    fullName: String,
    initials: String,
    avatarUrl: String?,
    newCheerCount: Int?,
    mibenixActive: Boolean,
    onClick: () -> Unit,
) {
    val content = remember(fullName, initials, avatarUrl, newCheerCount, mibenixActive, onClick) {
        MibenixCardContent(onClick, initials, avatarUrl, mibenixActive, fullName, newCheerCount)
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        content.invoke(currentComposer, 0)
    }
}
