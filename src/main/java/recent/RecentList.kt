package recent

/**
 * The recent-items list app.task2.TaskRunnable (type 20) prepends to: ids that are ignored, ids
 * that are tracked, and how many additions were made since the list was last cleared.
 */
object RecentList {
    @JvmField
    val ignoredIds: MutableSet<Int> = HashSet()

    @JvmField
    val trackedIds: MutableSet<Int> = HashSet()

    @JvmField
    var addCount = 0

    private val events: MutableList<Any?> = ArrayList()

    @JvmStatic
    fun recentEvents(): MutableList<Any?> = events
}
