package app.coroutines2

/**
 * The success callback of a chat entity fetch (ChatMessageRepository: kinds 23 shop product, 25 show timetable,
 * 29 purchased item collection): the fetched entity goes on to [target]. Declared nowhere in the sources; written
 * from that caller.
 */
class ResultHandler(val kind: Int, private val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        target(result)
    }
}
