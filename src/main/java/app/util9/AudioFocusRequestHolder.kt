package app.util9

import android.media.AudioManager

/**
 * Declared nowhere in the sources; written from CommonUtilsKt's requestAudioFocus/abandonAudioFocus:
 * an audio-focus request with the framework AudioFocusRequest (API 26+) and the fields the legacy
 * call takes below API 26.
 */
class AudioFocusRequestHolder(
    @JvmField val focusGain: Int,
    @JvmField val listener: AudioManager.OnAudioFocusChangeListener?,
    @JvmField val audioAttributes: Any?,
    @JvmField val frameworkRequest: Any?,
)
