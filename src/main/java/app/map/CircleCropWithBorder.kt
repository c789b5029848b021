/*
 * Makes a round avatar for Coil: transform paints the largest centred square of the input as a
 * circle through a shader, then strokes an optional ring inside its edge.
 */
package app.map

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import coil3.size.Size
import coil3.transform.Transformation

/**
 * Crops the image to a circle (the centre square of the image) and draws a ring of [borderWidth]
 * pixels in [borderColor] around it: the avatar of a participant's map marker (MarkerFactory).
 */
class CircleCropWithBorder(private val borderWidth: Float, private val borderColor: Int) : Transformation() {

    /**
     * Both parameters are in the key, so Coil caches each border variant apart.
     */
    override val cacheKey: String = "${CircleCropWithBorder::class.java.name}-$borderWidth-$borderColor"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = side / 2f
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply {
                    // Centres the image on the square: a 300×200 input gives side 200 and shifts x
                    // by -50.
                    setTranslate(-(input.width - side) / 2f, -(input.height - side) / 2f)
                })
            }
        }
        canvas.drawCircle(radius, radius, radius, imagePaint)
        if (borderWidth > 0f) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
            }
            // A stroke straddles its path, so shrinking the radius by half the width keeps the
            // ring inside.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint)
        }
        return output
    }
}
