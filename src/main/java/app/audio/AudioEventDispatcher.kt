package app.audio

import androidx.media3.exoplayer.audio.AudioRendererEventListener

/**
 * media3's AudioRendererEventListener.EventDispatcher as the posted "audio disabled" event (app.dispatch.TaskRunnable
 * kind 4, the dispatcher's lambda inlined by R8) uses it: listener is its private listener (by reflection).
 */
typealias AudioEventDispatcher = AudioRendererEventListener.EventDispatcher

/** The dispatcher's listener (its private field listener). */
val AudioRendererEventListener.EventDispatcher.listener: AudioRendererEventListener
    get() = AudioRendererEventListener.EventDispatcher::class.java.getDeclaredField("listener")
        .apply { isAccessible = true }.get(this) as AudioRendererEventListener
