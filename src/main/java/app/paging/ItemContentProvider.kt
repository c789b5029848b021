package app.paging

/** foundation's lazy layout item provider under the decompiled name (material a7_2 kind 6, an item's content). */
typealias ItemContentProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
