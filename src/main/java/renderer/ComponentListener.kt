package renderer

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

/**
 * The player's component listener as the renderers factory receives it (the role of ExoPlayer's internal
 * ComponentListener): the video and audio event listener and the text and metadata output in one.
 */
interface ComponentListener : VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput
