package loading

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.LinearBinding

/**
 * Declared nowhere in the sources; written from its caller (NotificationsAdapter): the loading row; tapping it runs
 * [onClick] (the adapter loads the notifications again).
 */
class LoadingHolder(val binding: LinearBinding, onClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener { onClick() }
    }
}
