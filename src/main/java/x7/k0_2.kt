package x7

/** R8 name of media3's Player interface (androidx.media3.common.Player), as the video-surface functions name it. */
typealias k0_2 = androidx.media3.common.Player
