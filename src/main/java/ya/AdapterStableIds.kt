// R8's member name on RecyclerView.Adapter that the decompiled adapters call from their init block (`n()`):
// setHasStableIds(true) (the participant stats adapter overrides getItemId with its items' ids).
package ya

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.n() = setHasStableIds(true)
