package app.cheers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.compose.LazyPagingItems
import app.event.model.Message2
import java.util.UUID

/**
 * Declared nowhere in the sources (written from app.mibenix.MibenixTabContent, which gives it as the item content of
 * the fan hub's CHEERS tab over the paged cheer messages): row [index] of [cheers] shows the author (a tap hands the
 * message to [onAuthorClick]) above the message (a tap hands it to [onMessageClick]); the row of [cheerId] (the
 * user's own cheer) is set in bold; a row not loaded yet shows nothing. The lazy-list items content (LazyItemScope,
 * index, Composer, changed); [flags] are the caller's stored flags.
 */
class CheerItemContent(
    val cheers: LazyPagingItems<*>,
    val cheerId: UUID?,
    val onAuthorClick: Function1<*, *>,
    val onMessageClick: Function1<*, *>,
    val flags: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val message = cheers[index as Int] as Message2?
            if (message != null) {
                CheerRow(message, message.id == cheerId, onAuthorClick as (Any?) -> Any?, onMessageClick as (Any?) -> Any?)
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}

@Composable
private fun CheerRow(message: Message2, own: Boolean, onAuthorClick: (Any?) -> Any?, onMessageClick: (Any?) -> Any?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = message.author,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.clickable { onAuthorClick(message) },
        )
        Text(
            text = message.body,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (own) FontWeight.Bold else null,
            modifier = Modifier.fillMaxWidth().clickable { onMessageClick(message) },
        )
    }
}
