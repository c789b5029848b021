// R8 name i2.d_2 (foundation lazy-layout package): written from its caller (app.generated.SwitchLambda kind 7, a
// dispose block that releases owner.o once and clears it); no library class was found for it.
package i2

class d_2 {
    /** The handle released on dispose (b = release); null once released. */
    @JvmField
    var o: Handle? = null

    fun interface Handle {
        fun b()
    }
}
