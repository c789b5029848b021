/*
 * Looks up the adapter item at the clicked position and hands it to the adapter's fragment
 * callback.
 */
package app.timeline

class ItemClickHandlerImpl(
    private val adapter: TimelineAdapter,
    private val type: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = adapter.getItem(position)
        adapter.fragment.invoke(item)
    }
}
