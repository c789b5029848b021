package codec

/** media3's MediaCodec adapter. */
typealias CodecAdapter = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
