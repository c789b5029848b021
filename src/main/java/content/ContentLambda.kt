// Written from its caller (app.motion.DispatchLambda mode 3: the first section of a lazy list, kept out when its list
// is empty); no class of that name stands in the sources. Each item is one clickable row showing the item as text;
// a click hands the item to onItem.
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The item content of the primary section (kind is the decompiler's lambda number, not used). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContentLambda(items: List<*>, onItem: Function1<*, *>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column {
        for (item in items) {
            Text(item.toString(), Modifier.clickable { (onItem as (Any?) -> Any?)(item) })
        }
    }
}
