package app.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The fallback holder for a view type an adapter does not know: an empty view that shows nothing. */
object ViewHolderFactory {
    @JvmStatic
    fun createDefaultViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}
}
