package saveable

/** The scope a Saver's save runs in (Compose's SaverScope). */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
