package audiorenderer

import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider
import audiosink.AudioSinkBuilder

/** Invented name of the decompiled sources for media3's MediaCodecAudioRenderer. */
typealias AudioRenderer = androidx.media3.exoplayer.audio.MediaCodecAudioRenderer

/** media3's DefaultAudioSink built from [builder]'s settings (processor chain; offload support from its context). */
fun DefaultAudioSink(builder: AudioSinkBuilder): androidx.media3.exoplayer.audio.DefaultAudioSink {
    val sinkBuilder = androidx.media3.exoplayer.audio.DefaultAudioSink.Builder(builder.context)
        .setAudioOffloadSupportProvider(DefaultAudioOffloadSupportProvider(builder.context))
    builder.processorChain?.let { sinkBuilder.setAudioProcessorChain(it) }
    return sinkBuilder.build()
}
