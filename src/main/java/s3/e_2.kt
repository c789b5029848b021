// R8 name s3.e_2: compose runtime-saveable's SaveableStateHolder (app.generated.SwitchLambda kind 9).
package s3

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
