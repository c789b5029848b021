package factories

/**
 * kotlin.collections' single-pair map factory (mapOf(pair)) under the name app.forgotpassword.SwitchProvider kind 26
 * calls it by.
 */
object Factories {
    fun <K, V> fromPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
