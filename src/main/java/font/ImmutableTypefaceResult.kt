package font

/** The resolved font state that never changes (font.ImmutableState), under the name app.lambda.DispatchLambda kind 6 checks it by (compose's TypefaceResult.Immutable). */
typealias ImmutableTypefaceResult = ImmutableState
