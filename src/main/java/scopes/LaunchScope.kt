package scopes

/** The coroutine scope a launcher starts its jobs in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
