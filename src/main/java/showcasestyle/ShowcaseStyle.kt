package showcasestyle

/**
 * The border a showcase target is highlighted with (app.lambda.DispatchLambda kind 3): its width in dp, its colour
 * and the colour of the target's interactive content (packed colours). Written from its caller; no library class
 * was found for it.
 */
data class ShowcaseStyle(val borderWidth: Float, val borderColor: Long, val contentColor: Long)
