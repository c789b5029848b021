package chartscope

import android.graphics.Canvas
import android.graphics.RectF
import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.MeasuringContext

/** The shader providers read the drawing context's measuring part as `context`: Vico's DrawingContext is both. */
val DrawingContext.context: DrawingContext get() = this

/** dp to px through the context's density (Vico's MeasuringContext.dpToPx). */
fun MeasuringContext.toPixels(dp: Float): Float = dpToPx(dp)

/** The canvas bounds of the chart being drawn. */
fun MeasuringContext.bounds(): RectF = canvasBounds

/** Draws into [canvas] for the length of [draw] (Vico's DrawingContext.withCanvas). */
fun DrawingContext.drawWithCanvas(canvas: Canvas, draw: () -> Unit) = withCanvas(canvas, draw)
