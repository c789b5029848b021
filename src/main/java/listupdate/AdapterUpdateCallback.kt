package listupdate

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's AdapterListUpdateCallback as R8 merged it (kind is the merged-class id the callers
 * pass): a diff's inserts, removals, moves and changes become the adapter's notify calls.
 */
class AdapterUpdateCallback(val kind: Int, adapter: RecyclerView.Adapter<*>) :
    ListUpdateCallback by AdapterListUpdateCallback(adapter)
