package touchhelper

/** RecyclerView's ItemTouchHelper (swipe and drag of list rows). */
typealias SwipeTouchHelper = androidx.recyclerview.widget.ItemTouchHelper
