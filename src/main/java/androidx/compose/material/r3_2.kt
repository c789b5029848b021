// R8 name androidx.compose.material.r3_2: material's ModalBottomSheetState, with the members R8 renamed:
// b = anchoredDraggableState (the sheet's AnchoredDraggableState), b() = currentValue, the static a(state, target,
// continuation) = animateTo(target) with its default velocity. On the AnchoredDraggableState: d = the state of
// currentValue, e = the state of targetValue, f() = anchors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ModalBottomSheetState_r3_2")

@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias r3_2 = ModalBottomSheetState

/** anchoredDraggableState */
val ModalBottomSheetState.b: AnchoredDraggableState<ModalBottomSheetValue> get() = anchoredDraggableState

/** currentValue */
fun ModalBottomSheetState.b(): ModalBottomSheetValue = currentValue

/** animateTo(target) with the default velocity; returns COROUTINE_SUSPENDED while the animation runs */
fun ModalBottomSheetState.Companion.a(state: ModalBottomSheetState, target: ModalBottomSheetValue, completion: Continuation<Unit>): Any? =
    (suspend { state.animateTo(target) }).startCoroutineUninterceptedOrReturn(completion)

/** currentValue, read as a State */
val <T> AnchoredDraggableState<T>.d: State<T>
    get() = object : State<T> {
        override val value: T get() = this@d.currentValue
    }

/** targetValue, read as a State */
val <T> AnchoredDraggableState<T>.e: State<T>
    get() = object : State<T> {
        override val value: T get() = this@e.targetValue
    }

/** anchors */
fun <T> AnchoredDraggableState<T>.f(): s2_2 = anchors
