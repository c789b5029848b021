package scopes

/** The coroutine scope a panel runs its work in (see coroutines.CoroutineSupport.newScope). */
typealias PanelScope = kotlinx.coroutines.CoroutineScope
