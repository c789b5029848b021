// Written from its caller (app.media.AppUtils.putBase64Param, which puts TextEncoder.encode(s) as a base64 request
// parameter); no library class was found for it.
package encoding

import android.util.Base64

object TextEncoder {
    /** The base64 form (no line breaks) of the string's UTF-8 bytes. */
    fun encode(s: String): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
