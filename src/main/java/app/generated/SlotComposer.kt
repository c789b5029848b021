package app.generated

/**
 * An invented name the decompiled composables give compose-runtime's Composer (the composer their restart lambdas
 * receive); the calls they make on it under other names are extensions beside their callers
 * (app/lambda/ComposerCalls.kt).
 */
typealias SlotComposer = androidx.compose.runtime.Composer
