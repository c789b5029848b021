// R8 name s3.g_2: compose runtime-saveable's SaveableStateRegistry (package androidx.compose.runtime.saveable is s3;
// app.generated.SwitchLambda kind 9 restores a lazy layout's saveable state holder with it).
package s3

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
