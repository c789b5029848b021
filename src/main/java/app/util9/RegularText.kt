package app.util9

import android.content.Context
import android.text.SpannableStringBuilder

/** The text in the regular font (see buildRegularText(context, string)), called on the context. */
fun Context.buildRegularText(string: String): SpannableStringBuilder = buildRegularText(this, string)
