package app.modules

/** The share result directions (Safe Args' global action to the share result screen) under the name the selfie overlay uses. */
typealias ShareResultDirections = ShareResultAction
