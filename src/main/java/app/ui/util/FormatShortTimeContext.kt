package app.ui.util

import android.content.Context
import java.time.ZonedDateTime

/**
 * The time in the short style, as the article cards call it with their context (`date.formatShortTime(ctx)`);
 * the format needs no context, so this is formatShortTime(time).
 */
fun ZonedDateTime.formatShortTime(context: Context): String = formatShortTime(this)
