package support

/**
 * A holder of four values that R8 merged several small library value classes into (the client-metrics builder
 * and the upload scheduler's initializer in profile.setup.DispatchingCallback); written from its caller, no library
 * class was found for it.
 */
class ValueHolder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
}
