package app.tracking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.callback.TaskRunner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay
import java.util.Random

/**
 * Written new from its callers (TrackingDataConsumer's weather branch, TaskRunner kind 3): the wind overlay of the
 * tracking map. It keeps the current wind (speed in m/s, direction in degrees, gust speed) and, while active,
 * spawns gusts of arrow overlays on [map]: TaskRunner kind 3 places the arrows of one gust and schedules the next.
 */
class WindGustOverlay(@JvmField var map: GoogleMap? = null) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val random = Random()
    @JvmField val overlays: MutableList<GroundOverlay> = ArrayList()
    @JvmField var gustRunnable: Runnable? = null

    var windSpeed: Float = 0f
    var windDirection: Int = 0
    var windGustSpeed: Float = 0f
    var active: Boolean = false

    /** The wind speed a gust is drawn with (m/s). */
    val speed: Float
        get() = windSpeed

    /** The direction the wind comes from (degrees). */
    val direction: Int
        get() = windDirection

    /** Removes the arrows on the map, so the next gust draws them with the current wind. */
    fun refreshArrows() {
        for (overlay in overlays) overlay.remove()
        overlays.clear()
    }

    /** Stops the pending gust and starts a new one now. */
    fun restartAnimation() {
        gustRunnable?.let { handler.removeCallbacks(it) }
        val next = TaskRunner(3, this)
        gustRunnable = next
        handler.post(next)
    }

    /** An upward arrow (shaft and head) in [color] on a transparent bitmap. */
    fun createArrowBitmap(color: Color): Bitmap {
        val bitmap = Bitmap.createBitmap(48, 96, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color.toArgb()
        paint.strokeWidth = 6f
        val canvas = Canvas(bitmap)
        canvas.drawLine(24f, 24f, 24f, 96f, paint)
        val head = Path()
        head.moveTo(24f, 0f)
        head.lineTo(44f, 28f)
        head.lineTo(4f, 28f)
        head.close()
        canvas.drawPath(head, paint)
        return bitmap
    }
}
