package progress

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from its caller (NotificationsAdapter: binding this row asks for the
 * next page): the row shown while the next page loads. [viewType] is the load-next row's view type.
 */
class ProgressHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val viewType = 2
    }
}
