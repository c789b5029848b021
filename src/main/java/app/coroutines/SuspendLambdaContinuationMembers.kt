@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.coroutines

import kotlin.time.Clock
import kotlin.time.Instant

/*
 * Library members under the names app.coroutines.SuspendLambdaContinuation calls them by, each
 * forwarding to the library call it stands for.
 */

/** Clock.now(): the system clock's current instant (Clock.System.now()). */
internal fun Clock.Companion.now(): Instant = Clock.System.now()
