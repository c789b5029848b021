package paragraph

import typeface.TypefaceStateNode

/**
 * A paragraph's font state (app.lambda.DispatchLambda kind 6), as compose's AndroidParagraphIntrinsics holds it:
 * the font resolver its spans resolve typefaces with and the chain of typefaces that may still change. Written from
 * its caller; no library class was found for it under this name.
 */
class ParagraphState(@JvmField val fontResolver: Any?) {
    @JvmField
    var typefaceTracker: TypefaceStateNode? = null
}
