@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.tracking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/**
 * Composer.shouldExecute as this package's decompiled composables call it, with the changed-flags bit first and
 * the "parameters changed" answer second (the library's order is the other way round).
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The composer's current composition locals, as this package's decompiled composables read them (a call). */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
