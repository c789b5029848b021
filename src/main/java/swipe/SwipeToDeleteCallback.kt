package swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from FollowingFragment (`SwipeToDeleteCallback(::onSwiped) { viewModel.refresh() }`,
 * attached through an ItemTouchHelper) and FollowingActions (kind 1 sets [position]). A row swiped left or right
 * is handed to [onSwiped] with its direction and adapter position; [onReload] then redraws the list from the
 * view model, so the swiped-away row does not stay empty.
 */
class SwipeToDeleteCallback(
    private val onSwiped: (RecyclerView.ViewHolder, Int, Int) -> Unit,
    private val onReload: () -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /** the adapter position of the last swiped row */
    var position: Int = RecyclerView.NO_POSITION

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        position = viewHolder.bindingAdapterPosition
        onSwiped(viewHolder, direction, position)
        onReload()
    }
}
