// kotlin-reflect's TypeParameterUpperBoundEraser under the name app.billing.DispatchingCallable kind 5 (its
// erroneousErasedBound lazy: an error type whose detail is the eraser's toString) imports it by.
package erasure

typealias ErasureKey = kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
