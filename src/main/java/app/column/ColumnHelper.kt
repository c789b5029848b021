package app.column

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written new (ComposeContentLambda kind 11 calls columnHelper.content(keys, callback); declared nowhere in the
 * sources): a column that composes one row per key, each row given by [row].
 */
class ColumnHelper(val modifier: Modifier = Modifier, val row: @Composable (Any?) -> Unit) {
    /** One row per key, in order; a tap on a row calls [onKey] with its key. */
    @Composable
    fun content(keys: Array<Any?>, onKey: (Any?) -> Unit) {
        Column(modifier) {
            keys.forEach { key ->
                Box(Modifier.clickable { onKey(key) }) { row(key) }
            }
        }
    }
}
