package app.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.generated.ItemHolder

/*
 * Written new: the small composables that ComposeContentLambda (Java) kinds 9, 19 and 20 reach through R8 static
 * buckets (com.google.android.gms.internal.measurement.w3_2.e / w3_2.c / y3_2.d forward here); declared nowhere
 * in the sources, plainest forms from the call sites' arguments.
 */

/** A detail tile: the icon ([iconRes]), the label under it, then the value. */
@Composable
fun InfoTile(modifier: Modifier, iconRes: Int, label: String, value: String) {
    Column(modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(label, style = MaterialTheme.typography.caption)
        Text(value, style = MaterialTheme.typography.subtitle2)
    }
}

/** The items one under another; a tap on an item calls [onItemClick] with it. */
@Composable
fun ItemList(modifier: Modifier, items: List<*>, onItemClick: (Any?) -> Any?) {
    Column(modifier) {
        items.forEach { item ->
            Text(item.toString(), Modifier.clickable { onItemClick(item) }.padding(vertical = 8.dp))
        }
    }
}

/** A row with the item's title (and subtitle) and, after them, [content]. */
@Composable
fun ItemRow(modifier: Modifier, item: ItemHolder, content: @Composable () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.title, style = MaterialTheme.typography.body1)
            item.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
        }
        content()
    }
}

/** A row of [content] inside [padding] (androidx.compose.material.v0_2.g forwards here). */
@Composable
fun PaddedRow(padding: PaddingValues, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Row(modifier.padding(padding), verticalAlignment = Alignment.CenterVertically, content = content)
}
