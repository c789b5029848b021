package codecfactory

import android.content.Context
import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

/**
 * The decoder choice of the app's renderers factory (declared nowhere; written from SharedHelper.createRenderers):
 * the codec selector of the video and audio renderers and the image decoder factory of the image renderer, both
 * media3's defaults. [kind] is the R8 selector the callers pass (0), kept as given.
 */
class CodecFactory(val context: Context?, val kind: Byte) :
    MediaCodecSelector by MediaCodecSelector.DEFAULT,
    ImageDecoder.Factory by ImageDecoder.Factory.DEFAULT
