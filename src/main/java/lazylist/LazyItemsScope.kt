// The decompiler's name for foundation's LazyListScope (the receiver of a LazyColumn/LazyRow content block);
// items(count, key, contentType, content) takes the item content as a composable lambda object.
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

typealias LazyItemsScope = LazyListScope

/** items(count, key, contentType, itemContent), the content given as a composable lambda object */
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) {
    LazyItems.items(this, count, key, contentType, itemContent)
}
