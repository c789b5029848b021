package audio

/** Told when the audio manager is ready. */
fun interface Callback {
    fun onReady()
}
