// R8 names h2.*: foundation's LazyListScope (the receiver of a LazyColumn/LazyRow content block) as the fan hub's
// tab list content (app.mibenix.MibenixTabContent) names it: n(scope, content) is item(content = ...), o(count,
// key, contentType, itemContent) is items(...), o_2.a the default content type (no type). The item contents are
// composable lambda objects (o3.c_2).
@file:JvmName("LazyListNames")

package h2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

typealias h_2 = LazyListScope

/** item(content) without key or content type */
fun n(scope: LazyListScope, content: ComposableLambda) {
    LazyListCalls.item(scope, content)
}

/** items(count, key, contentType, itemContent) */
fun LazyListScope.o(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) {
    LazyListCalls.items(this, count, key, contentType, itemContent)
}

object o_2 {
    /** the default content type: none */
    @JvmField
    val a: (Int) -> Any? = { null }
}

/** foundation's lazy layout item provider (a lazy list's items) under the decompiled name (material a7_2 kind 5). */
typealias EventBusHolder = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
