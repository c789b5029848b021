package holders

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.TwoTextViewBinding

/**
 * Declared nowhere in the sources; written from its caller (NotificationsAdapter): a section header of the
 * notifications list (its text in binding.secondaryText).
 */
class NotificationHeaderHolder(val binding: TwoTextViewBinding) : RecyclerView.ViewHolder(binding.root)
