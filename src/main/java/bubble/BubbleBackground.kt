package bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The speech-bubble background of android-maps-utils' IconGenerator (its BubbleDrawable is
 * package-private, so it is written here from the same resources): the bubble mask filled with
 * [color], the bubble shadow drawn over it; the padding is the mask's nine-patch padding.
 */
class BubbleBackground(context: Context) : Drawable() {
    private val mask: Drawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_mask)!!
    private val shadow: Drawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow)!!

    var color: Int = Color.WHITE

    override fun draw(canvas: Canvas) {
        mask.draw(canvas)
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN)
        shadow.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        throw UnsupportedOperationException()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        throw UnsupportedOperationException()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        mask.setBounds(left, top, right, bottom)
        shadow.setBounds(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        mask.bounds = bounds
        shadow.bounds = bounds
    }

    override fun getPadding(padding: Rect): Boolean = mask.getPadding(padding)
}
