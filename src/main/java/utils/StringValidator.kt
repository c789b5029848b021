package utils

import android.text.TextUtils

/** The text check WebPageViewHolder calls, declared nowhere in the sources: TextUtils.isEmpty. */
object StringValidator {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)
}
