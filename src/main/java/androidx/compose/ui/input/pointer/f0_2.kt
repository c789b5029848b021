@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name androidx.compose.ui.input.pointer.f0_2: compose-ui's PointerInputChange, as foundation's drag predicates
// read it (app.coroutines.LambdaDispatcher kind 17 `canDrag = { true }`, kind 18: not a mouse).
package androidx.compose.ui.input.pointer

typealias f0_2 = PointerInputChange

/** The change's pointer type as its int (PointerType's value: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
val PointerInputChange.a: Int get() = type.value
