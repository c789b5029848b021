package video

/**
 * The display timings of a video frame release helper (media3's VideoFrameReleaseHelper keeps them private):
 * the display's vsync duration and the offset at which frames are released, in ns; C.TIME_UNSET when unknown.
 * Written from its caller (app.ui.listener.MultiActionListener.updateFrameTiming); no public library class has them.
 */
open class FrameReleaseHelper {
    @JvmField var frameDurationNs: Long = -9223372036854775807L
    @JvmField var frameOffsetNs: Long = -9223372036854775807L
}
