package audiosink

import android.content.Context
import androidx.media3.common.audio.AudioProcessorChain

/**
 * The settings of the audio sink as the decompiled renderers factory fills them in (media3's DefaultAudioSink.Builder
 * keeps them private); audiorenderer.DefaultAudioSink builds the sink from them. [kind] is the int the factory
 * passes (2), kept as given; [capabilities] holds the offload-support provider the factory sets (its context).
 */
class AudioSinkBuilder(val context: Context, val kind: Int) {
    @JvmField var built: Boolean = false
    @JvmField var processorChain: AudioProcessorChain? = null
    @JvmField var capabilities: Any? = null
}
