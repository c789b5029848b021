// R8 name `androidx.lifecycle.o_2`, built by TypedHolder's int constructor for kind 13 (a values store that enters a
// composition once: `b` says it is entered, `c` that it was installed before, b() enters it). Written from its
// caller; no library class was found for it.
package androidx.lifecycle

open class o_2(@JvmField val a: Int) {
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false

    fun b() {
        b = true
    }
}
