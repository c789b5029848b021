// R8 name androidx.lifecycle.v0_2: the library's Observer as the app's code implements and passes it,
// with onChanged under its R8 name b.
package androidx.lifecycle

fun interface v0_2 : Observer<Any?> {
    fun b(value: Any?)

    override fun onChanged(value: Any?) {
        b(value)
    }
}
