/*
 * Feeds a RecyclerView with a mixed list of notifications, section headers and marker strings for
 * loading and load-more rows. ListAdapter diffs each submitted list with the shared DIFF_CALLBACK.
 * getItemViewType turns every item into a ViewType id, and onCreateViewHolder inflates the row for
 * that id and wraps it in the matching holder. onBindViewHolder then casts the item back to the
 * class that holder expects and fills its views. Row clicks go to the NotificationsCallback, and
 * two ProfileComposables handlers are fired through trigger() from the loading row and from
 * binding progress rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.dispose
import coil3.load
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.coroutines.ItemDiffCallback
import app.event.EventTheme
import app.ui.util.formatRelativeTime
import app.ui.util.formatShortTime
import fallback.FallbackHolder
import holders.ArticleHolder
import holders.FanhubHolder
import holders.GeneralHolder
import holders.NotificationHeaderHolder
import holders.OfficialResultsHolder
import holders.ParticipantFinishedHolder
import holders.ParticipantPassedHolder
import holders.ParticipantStartedHolder
import inflation.inflateLayout
import loading.LoadingHolder
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import progress.ProgressHolder
import app.viewbinding.ChatMessageBinding
import app.viewbinding.LinearBinding
import app.viewbinding.ProfileBinding
import app.viewbinding.TwoTextViewBinding
import androidx.viewbinding.ViewBindings

/**
 * clickHandler becomes the click lambda of each notification holder. headerHandler is reached only
 * through the lambda given to LoadingHolder, and cheerHandler only when a ProgressHolder is bound.
 */
class NotificationsAdapter(
    val clickHandler: NotificationsCallback,
    val headerHandler: ProfileComposables,
    val cheerHandler: ProfileComposables
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read only while binding Mibenix rows, so rows already on screen keep their old button
     * visibility until they are bound again.
     */
    var cheerEnabled = false

    /**
     * Branch order matters here: the literal "load_next" is tested before the general String case,
     * so that marker gets LOAD_NEXT_PAGE and any other string gets LOADING. Items of no listed
     * type get -1, which no ViewType constant uses, so onCreateViewHolder handles them in its else
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            "load_next" -> ViewType.LOAD_NEXT_PAGE
            is String -> ViewType.LOADING
            is NotificationHeader -> ViewType.HEADER
            is Notification.General -> ViewType.GENERAL
            is Notification.OfficialResults -> ViewType.OFFICIAL_RESULTS
            is Notification.ParticipantStarted -> ViewType.PARTICIPANT_STARTED
            is Notification.ParticipantPassed -> ViewType.PARTICIPANT_PASSED
            is Notification.ParticipantFinished -> ViewType.PARTICIPANT_FINISHED
            is Notification.Article -> ViewType.ARTICLE
            is Notification.Mibenix -> ViewType.MIBENIX
            else -> -1
        }
    }

    /**
     * Each branch casts the item to the class its holder was created for. This works only while
     * getItemViewType and onCreateViewHolder stay paired; a mismatch makes the cast throw
     * ClassCastException. Holders with no branch here, such as LoadingHolder and FallbackHolder,
     * are left exactly as they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is NotificationHeaderHolder -> {
                item as NotificationHeader

                holder.binding.secondaryText.setText(item.textRes)
            }

            is GeneralHolder -> {
                item as Notification.General

                holder.binding.apply {
                    val imageView = image as ImageView
                    // Coil's dispose cancels any request still loading into this recycled view,
                    // and the null drawable clears the previous row's picture. Without both, an
                    // old or late image could show in this row.
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    // Fall back to the current event's logo when the notification has no image
                    val url = item.imageUrl ?: EventTheme.currentEvent.value?.logoUrl

                    // Example: imageUrl null and an event logoUrl set loads the logo and shows
                    // both views. With both null, the image stays empty and both image and
                    // shopProductBar are hidden.
                    if (url != null) imageView.load(url)
                    imageView.isVisible = url != null
                    shopProductBar.isVisible = url != null

                    (webPageBar as TextView).text = item.title
                    (title as TextView).text = item.message
                    (surveyView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    // The description view is shown only while readAt is null.
                    description.isVisible = item.readAt == null
                }
            }

            is OfficialResultsHolder -> {
                // Same image fallback as General. The time uses formatShortTime instead of a
                // relative time, and with no message text the title view is the one toggled by
                // readAt.
                item as Notification.OfficialResults

                holder.binding.apply {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    val url = item.imageUrl ?: EventTheme.currentEvent.value?.logoUrl

                    if (url != null) imageView.load(url)
                    imageView.isVisible = url != null
                    shopProductBar.isVisible = url != null

                    (webPageBar as TextView).text = item.title
                    (surveyView as TextView).text = item.createdAt.formatShortTime()
                    title.isVisible = item.readAt == null
                }
            }

            is ParticipantStartedHolder -> {
                item as Notification.ParticipantStarted

                holder.binding.apply {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    item.participant.profile?.avatarUrl?.let { imageView.load(it) }
                    (shopProductBar as TextView).text = item.participant.initials
                    // The avatar loads only when the participant's profile has an avatarUrl, and
                    // the initials are shown exactly when that url is null. For example, a
                    // participant with no profile shows initials over an empty image.
                    shopProductBar.isVisible = item.participant.profile?.avatarUrl == null

                    (webPageBar as TextView).text = item.title
                    (surveyView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    title.isVisible = item.readAt == null
                }
            }

            is ParticipantPassedHolder -> {
                // Bound exactly like ParticipantStartedHolder.
                item as Notification.ParticipantPassed

                holder.binding.apply {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    item.participant.profile?.avatarUrl?.let { imageView.load(it) }
                    (shopProductBar as TextView).text = item.participant.initials
                    shopProductBar.isVisible = item.participant.profile?.avatarUrl == null

                    (webPageBar as TextView).text = item.title
                    (surveyView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    title.isVisible = item.readAt == null
                }
            }

            is ParticipantFinishedHolder -> {
                // Bound exactly like ParticipantStartedHolder.
                item as Notification.ParticipantFinished

                holder.binding.apply {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    item.participant.profile?.avatarUrl?.let { imageView.load(it) }
                    (shopProductBar as TextView).text = item.participant.initials
                    shopProductBar.isVisible = item.participant.profile?.avatarUrl == null

                    (webPageBar as TextView).text = item.title
                    (surveyView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    title.isVisible = item.readAt == null
                }
            }

            is ArticleHolder -> {
                // Bound like General, including the event-logo fallback, the message text and the
                // description toggle.
                item as Notification.Article

                holder.binding.apply {
                    val imageView = image as ImageView
                    imageView.dispose()
                    imageView.setImageDrawable(null)

                    val url = item.imageUrl ?: EventTheme.currentEvent.value?.logoUrl

                    if (url != null) imageView.load(url)
                    imageView.isVisible = url != null
                    shopProductBar.isVisible = url != null

                    (webPageBar as TextView).text = item.title
                    (title as TextView).text = item.message
                    (surveyView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    description.isVisible = item.readAt == null
                }
            }

            is FanhubHolder -> {
                // Mibenix rows use ProfileBinding, whose views carry different names, but the
                // avatar and initials follow the same rule as the participant rows.
                item as Notification.Mibenix

                holder.binding.apply {
                    val avatarView = imageView as ImageView
                    avatarView.dispose()
                    avatarView.setImageDrawable(null)

                    item.participant.profile?.avatarUrl?.let { avatarView.load(it) }
                    nameText.text = item.participant.initials
                    nameText.isVisible = item.participant.profile?.avatarUrl == null

                    (stateView as TextView).text = item.title
                    detailText.text = item.message
                    (progressView as TextView).text = item.createdAt.formatRelativeTime(root.context)
                    iconView.isVisible = item.readAt == null
                    actionButton.isVisible = cheerEnabled
                }
            }

            is ProgressHolder -> {

                // This runs on every bind, so a progress row scrolling back into view triggers
                // cheerHandler again.
                cheerHandler.trigger()
            }
        }
    }

    /**
     * Builds the holder for a ViewType id. HEADER, OFFICIAL_RESULTS and MIBENIX inflate through
     * inflateLayout, and the last two look up their child views themselves, throwing
     * NullPointerException when one is absent. The other types use binding inflate helpers.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER -> {
                val view = inflateLayout(parent, R.layout.item_notification_header, parent, false)
                // inflateLayout can return null, and a header row cannot be built without a root
                // view.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The header layout's root is itself a TextView, and it is passed to the binding
                // twice.
                val textView = view as TextView
                NotificationHeaderHolder(TwoTextViewBinding(textView, textView, 2))
            }

            ViewType.LOADING -> {
                // This lambda is the only path from the adapter to headerHandler.
                LoadingHolder(LinearBinding.inflate(LayoutInflater.from(parent.context), parent)) { headerHandler.trigger() }
            }

            ViewType.GENERAL -> {
                GeneralHolder(ChatMessageBinding.inflateNotification(LayoutInflater.from(parent.context), parent)) { clickHandler(it) }
            }

            ViewType.OFFICIAL_RESULTS -> {
                val view = inflateLayout(parent, R.layout.item_notification_official_results, parent, false)
                // Id reported when a required child view is missing
                var missingId = SubscaleR.id.title
                // Children are looked up in a fixed order: button, image, indicator, space, time,
                // title. The first one missing sets missingId, and if only title is absent the
                // starting value already names it. Example: button and image found but indicator
                // absent sets R.id.indicator, and the throw below reports that resource's name.
                val button = ViewBindings.findChildViewById(view, R.id.button) as AppCompatButton?
                if (button != null) {
                    val image = ViewBindings.findChildViewById(view, SubscaleR.id.image) as ImageView?
                    if (image != null) {
                        val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as ImageView?
                        if (indicator != null) {
                            val space = ViewBindings.findChildViewById(view, R.id.space) as Space?
                            if (space != null) {
                                val time = ViewBindings.findChildViewById(view, SubscaleR.id.time) as TextView?
                                if (time != null) {
                                    val title = ViewBindings.findChildViewById(view, SubscaleR.id.title) as TextView?
                                    if (title != null) {
                                        // The card is built and returned only when all six
                                        // children exist, so reaching the throw means one of them
                                        // was missing.
                                        val binding = ChatMessageBinding(view as CardView, button, image, indicator, space, time, title, 11)
                                        return OfficialResultsHolder(binding) { clickHandler(it) }
                                    }
                                } else {
                                    missingId = SubscaleR.id.time
                                }
                            } else {
                                missingId = R.id.space
                            }
                        } else {
                            missingId = R.id.indicator
                        }
                    } else {
                        missingId = SubscaleR.id.image
                    }
                } else {
                    missingId = R.id.button
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ViewType.PARTICIPANT_STARTED -> {
                // The three participant types share one layout helper and differ only in holder
                // class.
                ParticipantStartedHolder(ChatMessageBinding.inflateParticipant(LayoutInflater.from(parent.context), parent)) { clickHandler(it) }
            }

            ViewType.PARTICIPANT_PASSED -> {
                ParticipantPassedHolder(ChatMessageBinding.inflateParticipant(LayoutInflater.from(parent.context), parent)) { clickHandler(it) }
            }

            ViewType.PARTICIPANT_FINISHED -> {
                ParticipantFinishedHolder(ChatMessageBinding.inflateParticipant(LayoutInflater.from(parent.context), parent)) { clickHandler(it) }
            }

            ViewType.ARTICLE -> {
                // Articles reuse the same layout helper as General rows.
                ArticleHolder(ChatMessageBinding.inflateNotification(LayoutInflater.from(parent.context), parent)) { clickHandler(it) }
            }

            ViewType.MIBENIX -> {
                val view = inflateLayout(parent, R.layout.item_notification_mibenix_cheer_message, parent, false)
                // Id reported when a required child view is missing
                var missingId = SubscaleR.id.title
                // Same nested lookup as OFFICIAL_RESULTS, in the order button, image,
                // imageContainer, indicator, initials, message, time, title. imageContainer is
                // only checked for presence and is not passed to the binding.
                val button = ViewBindings.findChildViewById(view, R.id.button) as MaterialButton?
                if (button != null) {
                    val image = ViewBindings.findChildViewById(view, SubscaleR.id.image) as ImageView?
                    if (image != null) {
                        if ((ViewBindings.findChildViewById(view, R.id.imageContainer) as CardView?) != null) {
                            val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as ImageView?
                            if (indicator != null) {
                                val initials = ViewBindings.findChildViewById(view, R.id.initials) as TextView?
                                if (initials != null) {
                                    val message = ViewBindings.findChildViewById(view, SubscaleR.id.message) as TextView?
                                    if (message != null) {
                                        val time = ViewBindings.findChildViewById(view, SubscaleR.id.time) as TextView?
                                        if (time != null) {
                                            val title = ViewBindings.findChildViewById(view, SubscaleR.id.title) as TextView?
                                            if (title != null) {
                                                val binding = ProfileBinding(view as CardView, button, image, indicator, initials, message, time, title)
                                                return FanhubHolder(binding) { clickHandler(it) }
                                            }
                                        } else {
                                            missingId = SubscaleR.id.time
                                        }
                                    } else {
                                        missingId = SubscaleR.id.message
                                    }
                                } else {
                                    missingId = R.id.initials
                                }
                            } else {
                                missingId = R.id.indicator
                            }
                        } else {
                            missingId = R.id.imageContainer
                        }
                    } else {
                        missingId = SubscaleR.id.image
                    }
                } else {
                    missingId = R.id.button
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // Load-next rows (a progress row) and any unmatched view type
            else -> {
                // A LOAD_NEXT_PAGE row gets a progress row only when its id equals
                // ProgressHolder.viewType; any other id gets FallbackHolder.create(parent).
                if (viewType == ProgressHolder.viewType) return ProgressHolder(LinearBinding.inflate(LayoutInflater.from(parent.context), parent).root)
                FallbackHolder.create(parent)
            }
        }
    }

    /**
     * View type ids must stay distinct from each other and from -1, which getItemViewType uses for
     * unmatched items. LOAD_NEXT_PAGE has no branch of its own in onCreateViewHolder: the else
     * branch builds its progress row.
     */
    private object ViewType {
        const val HEADER = 1
        const val LOAD_NEXT_PAGE = 2
        const val LOADING = 3
        /**
         * These larger values only need to be distinct, because every use refers to them by name.
         */
        const val GENERAL = -80148248
        const val OFFICIAL_RESULTS = 1677025954
        const val PARTICIPANT_STARTED = -1451494539
        const val PARTICIPANT_PASSED = -1535193348
        const val PARTICIPANT_FINISHED = 257846270
        const val ARTICLE = -732377866
        const val MIBENIX = -1082356279
    }

    companion object {
        /**
         * Held in the companion object, so every adapter instance shares one diff callback for its
         * Any-typed items.
         */
        val DIFF_CALLBACK = ItemDiffCallback<Any>(11)
    }
}
