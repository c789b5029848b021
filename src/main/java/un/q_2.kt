// R8 name un.q_2: written from its caller (app.generated.SwitchLambda kind 3: n(target, entry) registers an entry with
// a registry); no library class was found for it. A registry that is a mutable collection gets the entry
// added; anything else is left as it is.
package un

object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(target: Any?, entry: Any?) {
        (target as? MutableCollection<Any?>)?.add(entry)
    }
}
