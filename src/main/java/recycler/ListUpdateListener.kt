package recycler

/** Written new: RecyclerView's ListUpdateCallback (onInserted/onRemoved/onMoved/onChanged) under the name the list dispatchers use. */
typealias ListUpdateListener = androidx.recyclerview.widget.ListUpdateCallback
