package colorspace

// Written from its caller (colorspace.ColorConversionFunction, a copy of compose's Rgb colour space clamped
// transfer functions); no library class was found for it.

/**
 * An RGB colour space's transfer functions and the range [min, max] its component values are
 * clamped to.
 */
class CaptureResultListeners(
    val transferFunction: TransferFunction,
    val inverseTransferFunction: TransferFunction,
    val min: Double,
    val max: Double,
) {
    /** A transfer function on one colour component. */
    fun interface TransferFunction {
        fun transform(x: Double): Double
    }
}
