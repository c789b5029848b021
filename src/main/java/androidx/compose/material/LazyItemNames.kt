@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.material

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

/**
 * Item(index, key) of a lazy layout's item provider with the caller's composer and changed flags (a7_2 kinds 5 to 7,
 * which restart an item's content; h2.EventBusHolder, androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider and j2.ItemProvider are the
 * decompiler's names for the provider).
 */
fun LazyLayoutItemProvider.Item(index: Int, key: Any?, composer: Composer, changed: Int) =
    LazyItemCalls.item(this, index, key, composer, changed)
