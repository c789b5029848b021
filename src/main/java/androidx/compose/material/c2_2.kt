// R8 name androidx.compose.material.c2_2 as app.forgotpassword.SwitchProvider kind 6 reads it (its disposal: while
// [a] is set, the entries of [b] that h0_2(7) matches are removed and the handle [c] is released by its owner). Written
// from its caller; no library class was found for it.
package androidx.compose.material

class c2_2 {
    /** The current value; the state is only cleaned up while one is set. */
    @JvmField
    var a: Any? = null

    /** The state's entries. */
    @JvmField
    val b: MutableList<Any?> = ArrayList()

    /** The handle the state holds, released on cleanup. */
    @JvmField
    var c: Handle? = null

    /** A handle held by a state, released through its owner. */
    class Handle(@JvmField val owner: Owner?)

    /** The owner a handle is released to. */
    fun interface Owner {
        fun release(handle: Handle, cause: Throwable?)
    }
}
