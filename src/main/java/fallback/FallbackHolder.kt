package fallback

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from its caller (NotificationsAdapter's rows of no known type): an empty
 * row that shows nothing.
 */
class FallbackHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): FallbackHolder =
            FallbackHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) })
    }
}
