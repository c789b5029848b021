package audio

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer

/**
 * media3's MediaCodecAudioRenderer as its audio sink listener (ObjectDelegate.onAudioSinkError, inlined by R8) uses it:
 * eventDispatcher is the renderer's private event dispatcher (by reflection), whose public audioSinkError
 * hands the error to the listeners on their handler.
 */
typealias SessionState = MediaCodecAudioRenderer

/** The renderer's event dispatcher (eventDispatcher). */
val MediaCodecAudioRenderer.eventDispatcher: AudioRendererEventListener.EventDispatcher
    get() = MediaCodecAudioRenderer::class.java.getDeclaredField("eventDispatcher").apply { isAccessible = true }
        .get(this) as AudioRendererEventListener.EventDispatcher
