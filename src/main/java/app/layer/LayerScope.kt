package app.layer

/**
 * A layer whose value and offset are set from a graphics holder; written from its caller
 * (app.selfie2.DispatchingFunction kind 18); no library class was found for it.
 */
interface LayerScope {
    fun setPrimaryValue(value: Any?)

    fun setOffset(offset: Float)

    fun scale(): Float
}
