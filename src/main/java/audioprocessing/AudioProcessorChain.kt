package audioprocessing

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.DefaultAudioSink

/** media3's DefaultAudioSink.DefaultAudioProcessorChain over [processors] (the decompiled call passes the array). */
fun AudioProcessorChain(processors: Array<AudioProcessor>): DefaultAudioSink.DefaultAudioProcessorChain =
    DefaultAudioSink.DefaultAudioProcessorChain(*processors)
