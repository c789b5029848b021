// Generic types as the decompiled merged lambdas name them without type arguments (Java's raw types: every type
// argument Any?). A file imports them from here instead of from the generic type's own package when it uses them
// raw (app.lambda.DispatchLambda, app.lambda.ComposeSlotLambda).
package rawtypes

typealias Function0 = kotlin.Function0<Any?>
typealias Function1 = kotlin.Function1<Any?, Any?>
typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
typealias Function3 = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias MutableValueHolder = app.generated.MutableValueHolder<Any?>
typealias State = androidx.compose.runtime.State<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias CompletableDeferred = kotlinx.coroutines.CompletableDeferred<Any?>
typealias ScatterMap = androidx.collection.MutableScatterMap<Any?, Any?>
