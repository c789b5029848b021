package ya

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.ViewHolder.itemView under the name R8 gave it (p1_2.a). */
val RecyclerView.ViewHolder.a: View get() = itemView
