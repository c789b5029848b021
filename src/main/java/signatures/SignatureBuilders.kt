package signatures

/**
 * The predefined signature enhancements of the decompiled kotlin-reflect copy (its SignatureEnhancementBuilder, whose
 * qualifier types differ from the locked kotlin-reflect): [enhancements] maps "class.descriptor" to the enhancement
 * of that function (SharedHelper.addFunction). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
class SignatureBuilder {
    val enhancements: MutableMap<String, FunctionEnhancement> = LinkedHashMap()
}

/**
 * The enhancement of one function: the return type's qualifiers, each parameter's qualifiers, and [details] (the
 * library's errorsSinceLanguageVersion; null when none). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
class FunctionEnhancement(
    val returnQualifiers: Any?,
    val parameterQualifiers: List<Any?>,
    val details: String?,
)

/**
 * Collects one function's parameter and return types (internal JVM names or primitive descriptors) with their
 * qualifiers, as pairs kotlin.i_2(type, qualifiers) (SharedHelper.addFunction reads them). The return type is "V"
 * until [returns] is called. Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
class FunctionBuilder(val owner: Any?, val name: String, val descriptor: String) {
    val parameters: ArrayList<kotlin.i_2> = ArrayList()

    var returnType: kotlin.i_2 = kotlin.i_2("V", null)

    var details: String? = null

    fun parameter(type: String, qualifiers: Any?) {
        parameters.add(kotlin.i_2(type, qualifiers))
    }

    fun returns(type: String, qualifiers: Any?) {
        returnType = kotlin.i_2(type, qualifiers)
    }
}
