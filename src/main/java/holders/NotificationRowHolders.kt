package holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ChatMessageBinding
import app.viewbinding.ProfileBinding

/*
 * Declared nowhere in the sources; written from their caller (NotificationsAdapter): the rows of the notifications
 * list, one holder per kind of notification. Tapping a row hands the notification it shows to the click handler.
 */

/** Gives the item at the holder's position of its list adapter to [onClick] when the row is tapped. */
private fun RecyclerView.ViewHolder.clickGivesItem(onClick: (Any?) -> Unit) {
    itemView.setOnClickListener {
        val adapter = bindingAdapter as? ListAdapter<*, *> ?: return@setOnClickListener
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onClick(adapter.currentList[position])
    }
}

class GeneralHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

class OfficialResultsHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

class ParticipantStartedHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

class ParticipantPassedHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

class ParticipantFinishedHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

class ArticleHolder(val binding: ChatMessageBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init { clickGivesItem(onClick) }
}

/**
 * A fan hub cheer row: [binding] names the views of its ProfileBinding (the card variant made from
 * item_notification_mibenix_cheer_message) as the adapter reads them.
 */
class FanhubHolder(profileBinding: ProfileBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(profileBinding.root) {
    val binding = FanhubRowViews(profileBinding)

    init { clickGivesItem(onClick) }
}

/** The views of a cheer row: the button, avatar, unread indicator, initials, message, time and title. */
class FanhubRowViews(private val views: ProfileBinding) {
    val root: View get() = views.root
    val actionButton: View get() = views.firstView
    val imageView: View get() = views.secondView
    val iconView: View get() = views.thirdView
    val nameText: TextView get() = views.primaryText
    val detailText: TextView get() = views.secondaryText
    val progressView: View get() = views.fourthView
    val stateView: View get() = views.fifthView
}
