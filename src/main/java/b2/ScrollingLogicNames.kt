@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b2

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * R8 names of foundation's scrolling logic as material i0_2 kind 3 (a nested-scroll step that offers only the part
 * of a delta not yet consumed) names them: r2_2 = ScrollingLogic (h = toOffset, d = reverseIfNeeded, g = toFloat),
 * p2_2 = its NestedScrollScope. The scope's R8 field `a` (the enclosing logic) and the logic's private
 * performScroll(outerStateScope, offset, source) (`c(k, offset, source)`) are reached through the scope's own public
 * scrollBy, which calls exactly that.
 */
typealias r2_2 = ScrollingLogic

typealias p2_2 = NestedScrollScope

/** toOffset */
fun ScrollingLogic.h(value: Float): Long = value.toOffset().packedValue

/** reverseIfNeeded (float) */
fun ScrollingLogic.d(value: Float): Float = value.reverseIfNeeded()

/** reverseIfNeeded (packed offset) */
fun ScrollingLogic.d(value: Long): Long = Offset(value).reverseIfNeeded().packedValue

/** toFloat */
fun ScrollingLogic.g(value: Long): Float = Offset(value).toFloat()

/** The scope that performs the scroll (R8 field a of the scope: its logic, which scrolls through this scope). */
val NestedScrollScope.a: NestedScrollScope get() = this

/** The outer state scope (private in the logic; the scope's scrollBy supplies it). */
val NestedScrollScope.k: Any? get() = null

/** performScroll(outerStateScope, offset, source) through the scope's scrollBy (source 1 = UserInput). */
@Suppress("UNUSED_PARAMETER")
fun NestedScrollScope.c(outerStateScope: Any?, offset: Long, source: Int): Long =
    scrollBy(Offset(offset), if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect).packedValue
