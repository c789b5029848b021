// The name ContentLambda gives this R8-merged bound 1-argument callable reference: the same class as funcrefs.UnaryReference.
package comparechart

typealias UnaryRef = funcrefs.UnaryReference
