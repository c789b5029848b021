package listeners

/** Hands a result to whoever listens for it. */
fun interface ResultNotifier {
    fun onResult(result: Any?)
}
