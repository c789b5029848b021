package runtime

/**
 * The composer app.tracking.ContentLambda casts to (the runtime's ComposerImpl, whose public API is
 * Composer's): as Composer, so that the calls it makes on ComposerImpl's private members (start, end,
 * nodeExpected: the inlined startNode/endNode) stay visible errors to mend.
 */
typealias ComposeContextImpl = androidx.compose.runtime.Composer
