package app.helpers

/**
 * What a screen's content reports its result to (MessagingCoroutine kinds 3/4): after the result is
 * posted (update) or applied (close), the screen leaves through [leave].
 */
class ViewModelHelper(private val leave: () -> Unit) {
    fun _resultUpdate() = leave()

    fun _resultClose() = leave()
}
