package app.participants2

import android.graphics.Bitmap
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.compose.bridge.ColorOverlay
import app.compose.bridge.ColorTokens
import app.graphics.toDrawStyle
import ui.draw.CanvasScope
import ui.draw.DrawDefaults

// Compose API under the names the border drawing of ActionHandler kind 12 calls (a copy of foundation's border
// drawing, compiled against its R8-renamed helpers): the public compose members they stand for.

private fun sizeOf(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Shape.createOutline with the size packed. */
fun Shape.resolve(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(sizeOf(size), layoutDirection, density)

/** The solid colour, packed. */
val SolidColor.color: Long get() = value.value.toLong()

/** Path.getBounds. */
fun Path.bounds(): Rect = getBounds()

/** Path.addRect as a static call. */
fun Path.Companion.addRect(path: Path, rect: Rect) = path.addRect(rect)

/** Path.addRoundRect as a static call. */
fun Path.Companion.addRoundRect(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

/** Path.op with compose's PathOperation value (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference). */
fun Path.combine(path1: Path, path2: Path, operation: Int): Boolean = op(
    path1, path2,
    when (operation) {
        0 -> PathOperation.Difference
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        else -> PathOperation.ReverseDifference
    }
)

/** The Android bitmap behind an image bitmap. */
val ImageBitmap.bitmap: Bitmap get() = asAndroidBitmap()

/** The colour the border's bitmap is cleared with (drawn with BlendMode.Clear, so only its alpha counts). */
val ColorTokens.Companion.clearColor: Long get() = Color.Black.value.toLong()

/** DrawContext.size. */
fun DrawContext.currentSize(): Size = size

/** DrawContext.size = value. */
fun DrawContext.setSize(value: Size) {
    size = value
}

/** DrawContext.canvas. */
fun DrawContext.canvas(): Canvas = canvas

/** The corner radii of a rounded rect under the copy's names. */
val RoundRect.topLeftRadius: CornerRadius get() = topLeftCornerRadius
val RoundRect.topRightRadius: CornerRadius get() = topRightCornerRadius
val RoundRect.bottomLeftRadius: CornerRadius get() = bottomLeftCornerRadius
val RoundRect.bottomRightRadius: CornerRadius get() = bottomRightCornerRadius

/** RoundRect.width / height. */
fun RoundRect.width(): Float = width
fun RoundRect.height(): Float = height

/**
 * DrawScope.drawRect as compiled code calls it (drawRect$default) on the border's offscreen scope: packed colour,
 * packed size, alpha and colour filter, with the default mask (bit 1 top-left, bit 3 alpha 1, bit 4 style Fill,
 * bit 5 colour filter null, bit 6 blend mode). The copy carries no blend mode argument: a call that does not
 * default it is the border's clear of its bitmap (BlendMode.Clear).
 */
fun DrawScope.Companion.drawRectWithFilterDefaults(
    scope: CanvasScope, color: Long, size: Long, alpha: Float, colorFilter: ColorOverlay?, mask: Int,
) {
    scope.scope.drawRect(
        Color(color.toULong()),
        Offset.Zero,
        sizeOf(size),
        if (mask and 8 != 0) 1.0f else alpha,
        Fill,
        if (mask and 32 != 0) null else colorFilter?.toColorFilter(),
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear
    )
}

/**
 * DrawScope.drawPath with a brush as compiled code calls it (drawPath$default) on the border's offscreen scope, with
 * the app's draw-style copies and the default mask (bit 2 alpha 1, bit 3 style Fill, bit 4 colour filter null,
 * bit 5 blend mode). The copy carries no blend mode argument: a call that does not default it is the border's
 * clear of the inner path (BlendMode.Clear).
 */
fun DrawScope.Companion.drawPath(
    scope: CanvasScope, path: Path, brush: Brush, alpha: Float, style: DrawDefaults?, mask: Int,
) {
    scope.scope.drawPath(
        path,
        brush,
        if (mask and 4 != 0) 1.0f else alpha,
        if (mask and 8 != 0) Fill else toDrawStyle(style),
        null,
        if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear
    )
}
