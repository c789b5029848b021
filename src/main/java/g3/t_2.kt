// R8 name g3.t_2: the library's ComposerImpl, which the decompiled composables cast their composer to and call by
// R8's member names. The instance is the runtime's composer, so t_2 is the Composer interface and the R8 member
// names are extensions on it, each calling the Composer member it stands for (callers import them: import g3.*).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package g3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias t_2 = Composer

/** shouldExecute(parametersChanged, flags), with R8's argument order. */
fun Composer.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** inserting */
val Composer.S: Boolean get() = inserting

/** the composite key hash of the current group */
val Composer.T: Long get() = compositeKeyHashCode

/** skipToGroupEnd() */
fun Composer.T() = skipToGroupEnd()

/** skipping */
fun Composer.C(): Boolean = skipping

/** startReusableNode() */
fun Composer.d0() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.n0() = useNode()

/** startReplaceGroup(key) */
fun Composer.Z(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, else the end of the open (replace or movable) group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** consume(local) */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** rememberedValue() */
fun Composer.N(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.k0(value: Any?) = updateRememberedValue(value)

/** changed(value) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(Float) */
fun Composer.d(value: Float): Boolean = changed(value)

/** startMovableGroup(key, dataKey) */
fun Composer.X(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** changed(value) for a Long */
fun Composer.f(value: Long): Boolean = changed(value)
