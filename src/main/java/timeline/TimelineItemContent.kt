package timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime

/**
 * The timeline list's item content (d0_2 kind 19: items(entries.size, null, contentType, this)): the entry at the
 * index as a clickable row; a click hands the entry to [onEntryClick]. [time] is the list's reference time.
 * Written from its caller; nothing in the sources shows the row's look, so it is the entry's text.
 */
class TimelineItemContent(
    @JvmField val entries: List<*>,
    @JvmField val time: ZonedDateTime,
    @JvmField val onEntryClick: (Any?) -> Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val entry = entries[index]
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            Text(
                text = entry.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onEntryClick(entry) }.padding(16.dp),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
