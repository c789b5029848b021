// R8 name ly.i_2: Kotlin's HexFormat statics, as the stdlib's Int.toHexString copy in app.coroutines.LambdaDispatcher
// kind 22 reads them: e = HexFormat.Default. On the format: a = upperCase, c = the number format, whose b says
// whether only digits are written (no prefix or suffix: the digits-only fast path).
package ly

object i_2 {
    @JvmField
    val e: HexFormat = HexFormat.Default
}

val HexFormat.a: Boolean get() = upperCase

val HexFormat.c: HexFormat.NumberHexFormat get() = number

val HexFormat.NumberHexFormat.b: Boolean get() = prefix.isEmpty() && suffix.isEmpty()
