package app.raltafen

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.PlayerControlsBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlin.math.roundToInt

/*
 * RaltaFenViewHolder reads PlayerControlsBinding's variant-1 views (the FrameLayout layout): slowButton is a DonutProgress,
 * seekbar a TextView, and the image is that variant's only ImageView (the field playPauseButton). The binding types these
 * fields View, and its comment says a caller casts them to what the variant stores: these casts do that.
 */

internal fun View.setFinishedStrokeColor(color: Int) {
    (this as DonutProgress).finishedStrokeColor = color
}

/** The holder gives a fraction (0..1); the served DonutProgress (1.1.0) takes an int out of its max (NaN, from a zero total, shows 0). */
internal var View.progress: Float
    get() = (this as DonutProgress).let { it.progress.toFloat() / it.max }
    set(value) {
        (this as DonutProgress).let { it.progress = if (value.isNaN()) 0 else (value * it.max).roundToInt() }
    }

internal var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

/** GUESS: the holder's image is variant 1's one ImageView (playPauseButton). */
internal val PlayerControlsBinding.image: ImageView
    get() = playPauseButton as ImageView
