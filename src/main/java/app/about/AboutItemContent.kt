package app.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources (written from app.mibenix.MibenixTabContent, which adds it as the single item of
 * the fan hub's ABOUT tab): the about text, then the tab's [items], each a row whose tap hands the item to [onClick];
 * [showFooter] (the cheers are open) ends it with the cheer hint. The lazy-list item content (LazyItemScope,
 * Composer, changed); [flags] are the caller's stored flags.
 */
class AboutItemContent(
    val showFooter: Boolean,
    val items: List<*>?,
    val onClick: Function1<*, *>,
    val flags: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { AboutItem(showFooter, items.orEmpty(), onClick as (Any?) -> Any?) }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}

@Composable
private fun AboutItem(showFooter: Boolean, items: List<*>, onClick: (Any?) -> Any?) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.mibenix_about_title), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.mibenix_about_description), style = MaterialTheme.typography.bodyMedium)
        items.forEach { item ->
            Text(
                text = item.toString(),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.fillMaxWidth().clickable { onClick(item) },
            )
        }
        if (showFooter) {
            Text(text = stringResource(R.string.send_your_cheer_message), style = MaterialTheme.typography.bodySmall)
        }
    }
}
