package imagerenderer

import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageOutput

/** media3's ImageRenderer with [decoderFactory] and no image output (the decompiled call passes only the factory). */
fun ImageRenderer(decoderFactory: ImageDecoder.Factory): androidx.media3.exoplayer.image.ImageRenderer =
    androidx.media3.exoplayer.image.ImageRenderer(decoderFactory, ImageOutput.NO_OP)
