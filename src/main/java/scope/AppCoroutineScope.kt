package scope

import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide coroutine scope, on which launchCatching starts work that outlives a screen.
 */
interface AppCoroutineScope : CoroutineScope
