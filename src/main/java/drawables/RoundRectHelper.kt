package drawables

/**
 * Written new from app.support2.CompatBridge: the padding a card's shadow takes (as CardView computes it). The
 * vertical shadow is 1.5 times the horizontal one; preventing corner overlap adds the part of the corner radius
 * outside the inscribed rectangle, (1 - cos 45°) * radius, on each side.
 */
object RoundRectHelper {
    private val COS_45 = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize * 1.5f
}
