@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// The decompiled composables of this package call their composer (ComposerImpl) by the names of its inlined
// and renamed members; each stands for the Composer member it calls.

/** shouldExecute(parametersChanged, flags), with the compiled code's argument order. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** defaultsInvalid */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** end(isNode): endNode() for a node, else the end of the open replace or movable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
