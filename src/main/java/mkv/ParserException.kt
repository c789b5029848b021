package mkv

/**
 * The parser failure the merged Matroska EBML processor (app.delegate.ObjectDelegate) throws, with the factory
 * under its R8 name: [a] builds the "malformed container" failure (ExoPlayer's
 * ParserException.createForMalformedContainer, message and cause).
 */
class ParserException(message: String?, cause: Throwable?) :
    com.google.android.exoplayer2.ParserException(message, cause, true, 1) {
    companion object {
        @JvmStatic
        fun a(cause: Throwable?, message: String?): ParserException = ParserException(message, cause)

        @JvmStatic
        fun createForMalformedContainer(message: String?, cause: Throwable?): ParserException = ParserException(message, cause)
    }
}
