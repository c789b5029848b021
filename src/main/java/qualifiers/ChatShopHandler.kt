// Written from its caller (app.media.AppUtils.putBase64Param, which puts a named string parameter into it); no
// library class was found for it.
package qualifiers

/** A request's parameter sink: takes string parameters by name. */
fun interface ChatShopHandler {
    fun putParam(name: String, value: String)
}
