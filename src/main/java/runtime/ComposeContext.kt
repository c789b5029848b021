package runtime

/** Compose runtime's Composer under the name one merged composable class of the app (app.tracking.ContentLambda) casts to. */
typealias ComposeContext = androidx.compose.runtime.Composer
