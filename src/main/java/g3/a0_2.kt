// R8 name g3.a0_2: the compose runtime's ControlledComposition (package androidx.compose.runtime is g3), as the
// Recomposer's write observer calls it (app.generated.SwitchLambda kind 0): A = recordWriteOf.
@file:JvmName("ControlledCompositionNames")

package g3

typealias a0_2 = androidx.compose.runtime.ControlledComposition

/** recordWriteOf(value): the composition records a write to a state it may have read. */
fun a0_2.A(value: Any?) = recordWriteOf(value as Any)
