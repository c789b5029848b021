package functions

// Kotlin's function types under the names one merged composable class of the app (app.tracking.ContentLambda) uses.
typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
