package legacymedia

/** The decompiler's name for ExoPlayer 2's Format (the older player the app also carries). */
typealias Format = com.google.android.exoplayer2.Format
