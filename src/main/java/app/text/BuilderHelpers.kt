package app.text

/**
 * Declared nowhere in the sources; written from playcore.CodecDescriptor (the codec strings "dvhe.08.06" ...):
 * appendAndBuild appends the separator and the number to the builder and returns the whole text.
 */
object BuilderHelpers {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, separator: String, value: Int): String =
        builder.append(separator).append(value).toString()
}
