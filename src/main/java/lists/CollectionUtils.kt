package lists

/** kotlin.collections' plus of a collection and an iterable under the name app.forgotpassword.SwitchProvider calls. */
object CollectionUtils {
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
