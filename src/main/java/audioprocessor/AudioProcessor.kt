package audioprocessor

/** Invented name of the decompiled sources for media3's AudioProcessor. */
typealias AudioProcessor = androidx.media3.common.audio.AudioProcessor
