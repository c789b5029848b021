package app.tracking

import androidx.compose.ui.graphics.Color

/** The packed value of the colour (ContentLambda's name). */
val Color.packed: Long
    get() = value.toLong()

/**
 * The packed colour [value] with its alpha set to [alpha] (Color.copy(alpha = alpha), as
 * ContentLambda calls it; [defaults] is the copy's default mask: red, green and blue kept).
 */
fun Color.Companion.withAlpha(value: Long, alpha: Float, defaults: Int): Long =
    Color(value.toULong()).copy(alpha = alpha).value.toLong()
