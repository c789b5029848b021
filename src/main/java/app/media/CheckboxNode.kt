package app.media

/**
 * The name the Bouncy Castle adapter gives OkHttp's `BouncyCastlePlatform` in the app's copy; the adapter only asks
 * for its class loader.
 */
object CheckboxNode
