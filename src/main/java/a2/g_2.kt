// R8 name a2.g_2: the app's merged lambda class app.lambda.LambdaDispatcher (opcode, owner, payload), under the
// name the selection modifiers and r1_2 use (FocusStateElement already names it LambdaDispatcher).
package a2

typealias g_2 = app.lambda.LambdaDispatcher
