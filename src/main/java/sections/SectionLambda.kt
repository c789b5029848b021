// Written from its caller (app.motion.DispatchLambda mode 3: the second section of a lazy list, kept out when its list
// is empty); no class of that name stands in the sources. Each item is one row showing the item as text.
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The item content of the secondary section (kind is the decompiler's lambda number, not used). */
@Suppress("UNUSED_PARAMETER")
fun SectionLambda(items: List<*>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column {
        for (item in items) {
            Text(item.toString())
        }
    }
}
