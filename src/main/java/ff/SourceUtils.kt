// The source wrap of coil-gif's GifDecoder.decode under the name the decode copy in app.ui.DispatchingThunk calls:
// with enforceMinimumFrameDelay the GIF bytes are read through coil-gif's internal FrameDelayRewritingSource (reached
// through the file-level suppression), otherwise the source is used as it is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ff

import coil3.decode.ImageSource
import coil3.gif.internal.FrameDelayRewritingSource
import okio.buffer

object SourceUtils {
    @JvmStatic
    fun wrap(source: ImageSource, enforceMinimumFrameDelay: Boolean): ImageSource =
        if (enforceMinimumFrameDelay) {
            ImageSource(FrameDelayRewritingSource(source.source()).buffer(), source.fileSystem)
        } else {
            source
        }
}
