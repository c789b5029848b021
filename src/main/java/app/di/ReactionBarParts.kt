package app.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mibenix.MessageModel

// Declared nowhere in the sources: the parts app.di.ReactionBarContent (the fan message card with its reactions row,
// laid out in a ConstraintLayout) names. Written from that caller, in the way of app.chat.ChatMessageCard.

/** The card's callbacks, as the card hands them to its content (androidx.compose.material3.j2_2 kind 4). */
interface ReactionBarCallbacks

/** One reaction the reactions row offers: its emoji. */
data class ReactionEmoji(val emoji: String)

/** The card's plain click (the long press is the card's action): does nothing. */
object DefaultAction : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The card's content: the message's author, its optional subtitle and the message. */
@Composable
fun ReactionMessageContent(message: MessageModel) {
    Column(Modifier.padding(12.dp)) {
        Text(message.author, style = MaterialTheme.typography.subtitle2)
        message.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
        Text(message.message, style = MaterialTheme.typography.body2)
    }
}

/** The reactions row under the card: one emoji per reaction. */
@Composable
fun ReactionRow(modifier: Modifier, reactions: List<ReactionEmoji>) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        reactions.forEach { Text(it.emoji) }
    }
}
