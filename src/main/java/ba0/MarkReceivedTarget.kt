package ba0

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks which rows of a list have been on screen (the chat's info list: ChatFragment's
 * recyclerViewPositionTracker): after each scroll or layout, every adapter position between the first
 * and the last completely visible one that was not reported before goes to [onItemVisible] once.
 * Declared nowhere in the sources; written from its caller. [defaults] is the caller's trailing
 * R8 default-argument mask and changes nothing.
 */
class MarkReceivedTarget<T>(
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>,
    private val onItemVisible: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
) {
    private val reported = HashSet<Int>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportVisible()
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> reportVisible() }
    }

    /** Reports the completely visible positions not reported yet. */
    fun reportVisible() {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        for (position in first..last) {
            if (position < adapter.itemCount && reported.add(position)) {
                onItemVisible(position)
            }
        }
    }

    /** Forgets the reported positions (the list's content was replaced). */
    fun reset() {
        reported.clear()
    }
}
