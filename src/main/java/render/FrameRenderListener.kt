package render

/** media3's listener of rendered output frames. */
typealias FrameRenderListener = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener
