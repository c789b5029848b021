package colorspace

import kotlin.jvm.internal.Lambda
import androidx.core.math.MathUtils

/**
 * Kind 0 is the forward direction and every other kind is the inverse. In both directions the
 * owner's min and max bound the value.
 */
class ColorConversionFunction(
    val owner: CaptureResultListeners,
    val kind: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Input must be a Number; null or any other type fails at the cast.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Clamp the input to the owner's range, then apply the transfer function
            0 -> {
                owner.transferFunction.transform(
                    MathUtils.clamp(
                        (value as Number).toDouble(),
                        owner.min,
                        owner.max,
                    ),
                )
            }

            // Apply the inverse transfer function, then clamp the result to the owner's range
            else -> {
                MathUtils.clamp(
                    owner.inverseTransferFunction.transform(
                        (value as Number).toDouble(),
                    ),
                    owner.min,
                    owner.max,
                )
            }
        }
}
