// R8 name a30.b_2: the app's merged bound-function-reference class app.dispatch2.FragmentActionLambda
// (arity, receiver, owner, name, signature, flags, kind), as selection r1_2 kind 7 builds it.
package a30

typealias b_2 = app.dispatch2.FragmentActionLambda
