package conversion

/**
 * Written from its caller (a supertype of app.util4.ConverterBase, whose toString prints "Converter[<supported type name>]",
 * as Joda-Time's AbstractConverter does); no library class was found for it.
 */
interface TypeConverter {
    /** The type this converter converts, or null. */
    fun supportedType(): Class<*>?
}
