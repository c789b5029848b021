@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

/**
 * Compose runtime's ComposerImpl (the runtime's only Composer), which app.tracking.ContentLambda casts its
 * composer to; internal to the runtime, so the alias is internal too.
 */
internal typealias ComposeContextImpl = androidx.compose.runtime.ComposerImpl
