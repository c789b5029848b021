package input

/**
 * The decompiler's name for compose-ui's PointerInputScope, the receiver the merged coroutine task 19
 * (androidx.lifecycle.c1_2) runs its pointer loop in.
 */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
