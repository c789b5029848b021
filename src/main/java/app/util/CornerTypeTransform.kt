/*
 * Draws the source through a bitmap shader as a rounded rectangle, then paints plain rectangles
 * over the sides that should stay square, so only the corners named by the corner type keep their
 * rounding. The cache key, equals and hashCode all use the corner type and radius, so Glide caches
 * one result per configuration.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import app.chat.enums.CornerType
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the corners of an image on the sides that [cornerType] names (all, top, bottom, left or
 * right) by [radius] pixels; the other corners stay square.
 */
class CornerTypeTransform(private val radius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output matches the source's size, not outWidth or outHeight, and has alpha so the
        // cut corners can be transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With CLAMP, each later shape draws the source pixels at their own place, so the square
        // patches refill corners with image.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), r, r, paint)
        // Square off the corners that stay unrounded.
        when (cornerType) {
            CornerType.ALL -> {}
            // For example, with radius 16 on a 100-high image, this fills y 84 to 100 and squares
            // both bottom corners.
            CornerType.TOP -> canvas.drawRect(0f, h - r, w, h, paint)
            CornerType.BOTTOM -> canvas.drawRect(0f, 0f, w, r, paint)
            CornerType.LEFT -> canvas.drawRect(w - r, 0f, w, h, paint)
            CornerType.RIGHT -> canvas.drawRect(0f, 0f, r, h, paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + cornerType.name).toByteArray(com.bumptech.glide.load.Key.CHARSET))
        // Radius goes in as its four bytes, so transforms that differ only in radius get different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTypeTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 31 + cornerType.ordinal

    private companion object {
        const val ID = "app.util.CornerTypeTransform"
    }
}
