package coroutines

import kotlinx.coroutines.CoroutineScope

/** The decompiler's name for kotlinx.coroutines.CoroutineScope. */
typealias Scope = CoroutineScope
