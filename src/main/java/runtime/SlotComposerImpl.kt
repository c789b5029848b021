package runtime

/**
 * The Compose runtime's composer under the name the decompiled slot lambdas cast their composer argument to (the
 * runtime's ComposerImpl, reached through the public Composer interface).
 */
typealias SlotComposerImpl = androidx.compose.runtime.Composer
