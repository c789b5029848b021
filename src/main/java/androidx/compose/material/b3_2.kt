// R8 name androidx.compose.material.b3_2: a merged lambda class (one class, an int kind, one captured callback)
// that R8 left at its call sites as `b3_2(kind, callback)` and the callers use as a click action (TopBarContent
// kind 5, ComposeActionLambda kind 8, TracxPlusContent kinds 9/10, the cheer message's send kind 23). Every kind
// seen wraps a no-argument callback: invoking it calls the callback.
package androidx.compose.material

class b3_2(@JvmField val kind: Int, @JvmField val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
