package app.graphics

/**
 * The values a layer takes (its value and base offset); written from its caller
 * (app.selfie2.DispatchingFunction kind 18); no library class was found for it.
 */
interface GraphicsHolder {
    val primaryValue: Any?
    val baseOffset: Float
}
