package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The common base of the app's list view holders: each subclass passes its item's root view and
 * binds its own fields; adapters type their holders by this class.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
