package failure

/**
 * Declared nowhere in the sources; written from app.replay.CallbackDispatcher, whose else branch (a case id it does
 * not know) throws what create returns: an IllegalStateException naming the value it was handed.
 */
object FailureFactory {
    @JvmStatic
    fun create(value: Any?): Throwable = IllegalStateException("Unexpected case for $value")
}
