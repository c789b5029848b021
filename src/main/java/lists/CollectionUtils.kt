package lists

/** kotlin.collections' plus of a collection and an iterable under the name app.forgotpassword.SwitchProvider calls. */
object CollectionUtils {
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** kotlin.collections' removeAll(predicate) on a mutable list (SwitchProvider kind 6): drops the entries [predicate] answers true for. */
    fun <T> modifyWith(list: MutableList<T>, predicate: (T) -> Any?): Boolean = list.removeAll { predicate(it) == true }
}
