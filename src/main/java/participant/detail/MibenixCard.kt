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
 * Written from its caller (ParticipantHeaderLambda calls ParticipantUi.MibenixCard(title, subtitle, message, null,
 * active, onClick, composer, changed)); declared nowhere in the sources. Its body is MibenixCardContent (the card's
 * content lambda, built by no one else, whose constructor takes the same values), shown in a card.
 */

/**
 * The participant's Mibenix card: [title] over [subtitle], the [message] and the [newCheerCount] badge, and the
 * button that runs [onClick] (MibenixCardContent lays them out). Guess: the arguments map to the content's
 * fields in the order both take them.
 */
@Composable
fun MibenixCard(
    title: String,
    subtitle: String,
    message: String?,
    newCheerCount: Int?,
    mibenixActive: Boolean,
    onClick: () -> Unit,
) {
    val content = remember(title, subtitle, message, newCheerCount, mibenixActive, onClick) {
        MibenixCardContent(onClick, title, subtitle, mibenixActive, message, newCheerCount)
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        content.invoke(currentComposer, 0)
    }
}
