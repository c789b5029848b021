package utils

import android.text.TextUtils

/** The text check WebPageViewHolder calls, declared nowhere in the sources: TextUtils.isEmpty. */
object StringValidator {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)

    /** ZXing's Data Matrix look-ahead (the C40 encoder in app.support2.CompatBridge): the mode to continue with. */
    @JvmStatic
    fun lookAheadTest(msg: CharSequence, startpos: Int, currentMode: Int): Int =
        com.google.zxing.datamatrix.encoder.LookAhead.lookAheadTest(msg, startpos, currentMode)
}
