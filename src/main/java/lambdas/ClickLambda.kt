package lambdas

/**
 * R8-merged click callback (declared nowhere in the sources; written from its caller): the
 * Function0 a composable remembers for a tap on one item. [kind] is the R8 selector; the only kind the
 * sources give is 18 (ShortcutPagerContent, the fan hub's message rows): hands [value], the tapped
 * message, to [callback].
 */
class ClickLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<*, *>,
    @JvmField val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
