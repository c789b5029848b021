// R8 name `wb.b_2`: Coil 3's request service as TypedHolder's copy of the memory-cache service takes it (its second
// constructor argument) and calls its hardware check statically: Q(request, config) says whether a cached bitmap of
// that config may serve the request (a hardware bitmap only when the request allows hardware). Written from its
// caller; the library keeps RequestService internal.
package wb

import android.graphics.Bitmap
import android.os.Build
import coil3.request.ImageRequest
import coil3.request.allowHardware

open class b_2 {
    companion object {
        @JvmStatic
        fun Q(request: ImageRequest, config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE || request.allowHardware
    }
}
