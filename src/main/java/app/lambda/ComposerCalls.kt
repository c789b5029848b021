@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposerCalls")

package app.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

// The compose-runtime calls the decompiled restart lambdas of this package make on their Composer (and its
// scopes) under the names and argument orders R8 left them; each forwards to the library member it stands for.

/** shouldExecute(parametersChanged, flags), with R8's argument order. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** endNode() for a layout node opened with startReusableNode, endReplaceGroup() for a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The composite key hash of the current group (Composer.compositeKeyHashCode). */
val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

/** RowScope's Modifier.weight(weight), called with the modifier as its first argument. */
fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

/** TextSelectionColors' handle colour as the packed value R8's field a holds. */
val TextSelectionColors.a: Long get() = handleColor.value.toLong()

/** Composer.changed(Int) under the name R8 left for the Int overload. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Composer.changed(Boolean) under the name R8 left for the Boolean overload. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
