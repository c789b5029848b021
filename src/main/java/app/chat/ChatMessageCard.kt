package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mibenix.MessageModel

/**
 * Written new (ComposeContentLambda kind 21 calls ChatMessageCard.render; declared nowhere in the sources): a fan
 * message's card: author, optional subtitle, the message; a tap runs onClick.
 */
object ChatMessageCard {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, message: MessageModel, onClick: () -> Unit) {
        Card(modifier.clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(message.author, style = MaterialTheme.typography.subtitle2)
                message.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
                Text(message.message, style = MaterialTheme.typography.body2)
            }
        }
    }
}
