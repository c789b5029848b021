// R8 name h.d_2: written from its caller (app.generated.SwitchLambda kind 3): one registration, the callback [a]
// (whose cancellables list is a) and the entry [b] handed to a parent registry; no library class was found for it.
package h

class d_2(@JvmField val a: Callback, @JvmField val b: Any?) {
    /** A callback that keeps the cancellables registered for it. */
    class Callback {
        @JvmField
        val a: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
    }
}
