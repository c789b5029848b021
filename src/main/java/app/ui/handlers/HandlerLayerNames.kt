package app.ui.handlers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// GraphicsLayerScope's property setters and packed size under the names this package's merged lambdas call.

fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}

fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) {
    transformOrigin = value
}

/** The layer's size packed as compiled code holds it: width in the high 32 bits, height in the low 32 bits. */
val GraphicsLayerScope.packedSize: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** A bit mask over the packed Size (width high, height low 32 bits). */
infix fun Size.and(mask: Long): Long =
    ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)) and mask
