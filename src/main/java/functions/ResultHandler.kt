package functions

/** A success handler of a Play services task (DispatchingCallback.onSuccess hands it the result). */
typealias ResultHandler = (Any?) -> Unit
