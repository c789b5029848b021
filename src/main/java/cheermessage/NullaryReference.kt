// The name ContentLambda gives this R8-merged bound 0-argument callable reference: the same class as app.tracking.NullaryCall.
package cheermessage

typealias NullaryReference = app.tracking.NullaryCall
