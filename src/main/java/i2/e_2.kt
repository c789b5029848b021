// R8 name i2.e_2 (foundation lazy-layout package): written from its caller (app.generated.SwitchLambda kind 7, a
// dispose block that completes holder.c with Unit once and clears it); no library class was found for it.
package i2

class e_2 {
    /** The waiter completed on dispose (T = complete with a value); null once completed. */
    @JvmField
    var c: Waiter? = null

    fun interface Waiter {
        fun T(value: Any?)
    }
}
