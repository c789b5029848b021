package app.sequence

/**
 * Called for each emoji sequence found in a text (emoji2's EmojiProcessCallback, which is not public there):
 * [filter] gets the span [start, end) and its metadata and answers whether to go on; [unwrap] gives the result.
 */
interface SequenceCallback {
    fun filter(sequence: CharSequence, start: Int, end: Int, metadata: SequenceMetadata): Boolean

    fun unwrap(): Any
}
