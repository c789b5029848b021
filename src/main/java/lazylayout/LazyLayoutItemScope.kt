package lazylayout

/** The scope a lazy list passes to an item's composable content (LambdaDispatcher kind 23); guess: LazyItemScope. */
typealias LazyLayoutItemScope = androidx.compose.foundation.lazy.LazyItemScope
