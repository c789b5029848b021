package compose

/** Argument checks of the drawing code. */
object Checks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
