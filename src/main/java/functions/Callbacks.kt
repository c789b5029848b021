package functions

// Kotlin function types under the names app.dispatch3.ListenerSet's route tour takes its callbacks by (function
// references: the tour timer and the active-changed callback take one value; the step callback is kept only).
typealias ValueCallback = Function1<Any?, Any?>
typealias StepCallback = Function<Any?>
