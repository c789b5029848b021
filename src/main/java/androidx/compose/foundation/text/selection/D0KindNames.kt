@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:JvmName("D0KindNames")

package androidx.compose.foundation.text.selection

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.State

// R8 member names that the placement and animation kinds of d0_2 use on library classes.

/** material3's DraggableAnchors: the type is internal to the library; a typealias makes calls from other files typed */
typealias DraggableAnchorsAlias<T> = androidx.compose.material3.internal.DraggableAnchors<T>

/** material3 internal AnchoredDraggableState: anchors (kind 7) */
fun <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.g(): DraggableAnchorsAlias<T> =
    anchors

/** material3 internal AnchoredDraggableState: targetValue, read as a State (kind 7) */
val <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.e: State<T>
    get() = object : State<T> {
        override val value: T get() = this@e.targetValue
    }

/** material3 internal AnchoredDraggableState: requireOffset() (kind 7) */
fun androidx.compose.material3.internal.AnchoredDraggableState<*>.j(): Float = requireOffset()

/** material3 internal DraggableAnchors: positionOf(value) (kind 7) */
fun <T> androidx.compose.material3.internal.DraggableAnchors<T>.d(value: T): Float = positionOf(value)

/**
 * TopAppBarState (b4_2) in the app bar's settle animation (kind 4): c = its height offset holder (the library's
 * private _heightOffset; read here through the state's public heightOffset), h() = that offset, b(offset) = the
 * heightOffset setter (which keeps it within the limit, as the library's does).
 */
val TopAppBarState.c: TopAppBarState get() = this

/** heightOffset */
fun TopAppBarState.h(): Float = heightOffset

/** heightOffset = offset */
fun TopAppBarState.b(offset: Float) {
    heightOffset = offset
}

/**
 * The key input's IME action on a new line in a single-line field (kind 26, a copy of TextFieldKeyInput's NEW_LINE):
 * keyboardActionRunner.actionScope.actions.perform(imeAction) = the runner's runAction(imeAction).
 */
val androidx.compose.foundation.text.KeyboardActionRunner.actionScope: androidx.compose.foundation.text.KeyboardActionRunner
    get() = this

/** the runner itself (its keyboard actions run through runAction) */
val androidx.compose.foundation.text.KeyboardActionRunner.actions: androidx.compose.foundation.text.KeyboardActionRunner
    get() = this

/** runAction(imeAction): true when an action ran */
fun androidx.compose.foundation.text.KeyboardActionRunner.perform(imeAction: androidx.compose.ui.text.input.ImeAction): Boolean =
    runAction(imeAction)
