package dropdown

import app.generated.MutableValueHolder

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 1, built once per
 * option as that option's click): picks option [index] through [onSelect] and closes the menu ([expanded] to false).
 * [kind] is the R8 lambda kind; the caller builds only kind 0.
 */
class OptionClickAction(
    private val onSelect: Function1<*, *>,
    private val index: Int,
    private val expanded: MutableValueHolder<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Int) -> Any?).invoke(index)
        (expanded as MutableValueHolder<Any?>).value = false
    }
}
