// Written from its caller (material a7_2 kind 14): R8 merged capture-holding click actions under this
// name; kind 24 is a compare-with search tab's click: it hands the tab's category to the selection callback.
package la

class SelectAction(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>, @JvmField val value: Any?) :
    Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as Function1<Any?, Any?>).invoke(value)
}
