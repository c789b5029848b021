package ya

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/** RecyclerView.ViewHolder.itemView under the name R8 gave it (ViewHolder.a). */
val RecyclerView.ViewHolder.a: View get() = itemView
