/*
 * Receives Firebase pushes and sends each one down one of three paths. Close-channel messages go
 * to the Close SDK, data-only messages with a category are parsed and stored as live passings, and
 * messages with a notification part go to MultiStateSuspendTask together with this service. The
 * service is its own LifecycleOwner, so lifecycleScope can run the suspend work. Visible
 * notifications are built through a chain: createNotification picks a channel and action,
 * buildNotification adds the content, createPendingIntent adds the tap intent, and getEvent
 * resolves the event. Token changes are saved locally, uploaded, and registered with Close.
 */
package nu.veldezo.event_core.feature.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelNotification
import dagger.hilt.android.AndroidEntryPoint
import app.db.LivePassingDao
import app.db.insert
import extensions.put
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import messaging.NotificationHelper
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import app.event.model.ArticleAction
import notifications.ArticleClickTarget
import notifications.DefaultAction
import notifications.DetailAction
import notifications.DetailClickTarget
import notifications.EmptyClickTarget
import notifications.GeneralAction
import notifications.GeneralClickTarget
import notifications.LiveTrackingAction
import notifications.LiveTrackingClickTarget
import notifications.ParticipantAction
import notifications.ParticipantClickTarget
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.data.network.Status
import preferences.Preferences
import app.messaging.Hilt_PushMessageService
import app.repository.EventRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.PushTokenRepository
import app.replay.MultiStateSuspendTask
import util.parseClickTarget

@AndroidEntryPoint
class PushMessageService : Hilt_PushMessageService(), LifecycleOwner {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var livePassingDao: LivePassingDao

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var participantsRepository: ParticipantRepository

    @Inject
    lateinit var channelRepository: PushTokenRepository

    @Inject
    lateinit var settingsRepository: NotificationRepository

    /**
     * Backs the lifecycle property, and so the lifecycleScope that every coroutine in this service
     * launches in.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private val handler = Handler(Looper.getMainLooper())

    override fun onMessageReceived(message: RemoteMessage) {
        // Close notifications
        val closeNotification: CloseChannelNotification? = CloseChannelNotification.from(message)
        // A message the Close SDK recognises is shown entirely by the SDK and never reaches the
        // silent or visible paths.
        if (closeNotification != null) {
            val intent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK is needed because the activity is started from a service rather than an
                // activity context.
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            closeNotification.sendNotification(
                this,
                intent,
                R.drawable.push_logo,
                1,
                this.getColor(R.color.notification_color)
            )
            return
        }

        // Messages without a notification part are handled as silent pushes
        val fcmNotification = message.notification
        if (fcmNotification == null) {
            val map: Map<String, String> = message.data
            // A data-only message without a "category" key is dropped.
            val category = map["category"] ?: run {
                return
            }
            lifecycleScope.launch {
                // The "data" value may be absent; handleSilentPush ignores the message in that
                // case.
                handleSilentPush(category, map["data"])
            }
        } else {
            lifecycleScope.launch {
                // The argument 2 and the service are handed on as they are; the public members
                // below give this task the JSON reader, the repositories and the participant
                // lookup.
                MultiStateSuspendTask(2, message = message, pushService = this@PushMessageService).run(this)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Save the new push token into shared preferences
        Preferences.defaultPreferences.edit { put("push_token" to token) }

        lifecycleScope.launch {
            channelRepository.pushToken(token)
        }

        // Close
        val notificationsEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled()
        // Close receives the permission state as it is when the token changes; the empty callback
        // discards the registration result.
        CloseChannelController.getInstance(application).registerPushInfo(token, notificationsEnabled, {})
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Updates the participant for participant categories, then maps the click target
     * of the message to a notification channel and action and builds the notification.
     */
    private suspend fun createNotification(message: RemoteMessage, participant: Participant?): Notification {
        val category = message.data["category"]
        val clickTarget = parseClickTarget(message.data["click_target_data"])
        val eventId = message.data["event_id"]?.toLongOrNull()
        // A missing or non-numeric id becomes -1. For example, "42" gives 42 and "abc" gives -1,
        // so all such messages share request code -1 in createPendingIntent.
        val notificationId = message.data["notification_id"]?.toIntOrNull() ?: -1

        // Only these three categories store the participant, and only when one was found; other
        // categories leave storage untouched.
        when (category) {
            "participant_started" -> if (participant != null) participantsRepository.saveParticipant(participant)
            "participant_passed" -> if (participant != null) participantsRepository.saveParticipant(participant)
            "participant_finished" -> if (participant != null) participantsRepository.saveParticipant(participant)
        }

        // A live-tracking target, or an article with an id, goes to the "live_tracking" channel;
        // everything else uses "general".
        val (channelId, action) = when (clickTarget) {
            is LiveTrackingClickTarget -> "live_tracking" to LiveTrackingAction
            is GeneralClickTarget -> "general" to GeneralAction
            is ArticleClickTarget -> {
                var articleId = message.data["article_id"]?.toLongOrNull()
                // A positive id in the click target overrides the data field. For example, data
                // "7" with a target id of 0 gives 7, a target id of 12 gives 12, and neither gives
                // DefaultAction.
                if (clickTarget.articleId > 0L) {
                    articleId = clickTarget.articleId
                }
                if (articleId == null) {
                    "general" to DefaultAction
                } else {
                    "live_tracking" to ArticleAction(articleId)
                }
            }
            is DetailClickTarget -> "general" to DetailAction(clickTarget.id, clickTarget.optionalId)
            is EmptyClickTarget -> "general" to DefaultAction
            is ParticipantClickTarget -> {
                var participantId = message.data["participant_id"]?.toLongOrNull()
                // Same override rule as articles, but a participant action always stays on the
                // "general" channel.
                if (clickTarget.participantId > 0L) {
                    participantId = clickTarget.participantId
                }
                if (participantId == null) {
                    "general" to DefaultAction
                } else {
                    "general" to ParticipantAction(participantId)
                }
            }
            else -> "general" to DefaultAction
        }

        return buildNotification(notificationId, channelId, eventId, action, message.notification)
    }

    private suspend fun handleSilentPush(category: String, payload: String?) {
        if (payload == null) {
            return
        }
        AppLog.debug("SILENT_PUSH_RECEIVED: %s || %s", category, payload)
        // Parsing runs on the IO dispatcher; a payload that does not parse to a live passing is
        // dropped without storing anything.
        val livePassing = withContext(Dispatchers.IO) {
            notificationHelper.parseLivePassing(payload)
        } ?: return
        saveLivePassing(livePassing)
    }

    suspend fun createPendingIntent(notificationId: Int, eventId: Long?, action: NotificationAction?): PendingIntent? {
        // Without an event there is no tap intent, and buildNotification then leaves the content
        // intent unset.
        if (eventId == null) {
            return null
        }
        val event = getEvent(eventId) ?: return null
        // A null action still opens MainActivity, with DefaultAction.
        val notificationAction = action ?: DefaultAction
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("event_id", event.id.toString())
            putExtra("notification_id", notificationId.toString())
            putExtra("extra_notification_action", notificationAction)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Each notification id gets its own request code, since extras are not compared. Every
        // notification still shown therefore keeps its own event, id and action.
        return PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Fetches the event from the network and falls back to the stored event when that fails.
     */
    suspend fun getEvent(eventId: Long): Event? {
        val result = safeApiCall { eventRepository.fetchEvent(eventId) }
        // An error result counts as no event, so the stored copy is used instead of failing.
        val event = when (result.status) {
            Status.SUCCESS -> result.data
            Status.ERROR -> null
        }
        if (event != null) {
            return event
        }
        // Returns null only when both the network fetch and local storage have nothing for this
        // id.
        return eventRepository.getStoredEvent(eventId)
    }

    suspend fun buildNotification(
        notificationId: Int,
        channelId: String,
        eventId: Long?,
        action: NotificationAction?,
        remoteNotification: RemoteMessage.Notification?
    ): Notification {
        val pendingIntent = createPendingIntent(notificationId, eventId, action)
        // The title and body come from the push's notification part and are null when the message
        // has none.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.push_logo)
            .setColor(getColor(R.color.notification_color))
            .setContentTitle(remoteNotification?.title)
            .setContentText(remoteNotification?.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }
        return builder.build()
    }

    suspend fun saveLivePassing(livePassing: LivePassing) {
        // The passing row is inserted first; the participant copy then records that passing's
        // location, time and duration as its last passing.
        livePassingDao.insert(livePassing)
        val participant = livePassing.participant.copy(
            lastPassing = LastPassing(livePassing.passingLocation, livePassing.passingTime, livePassing.passingDuration)
        )
        participantsRepository.saveParticipant(participant)
    }

    companion object {
        const val REQUEST_CODE = 0

        /** The notification for a push message about [participant] (null: none named), as handlePush shows it. */
        suspend fun handleParticipantMessage(service: PushMessageService, message: RemoteMessage, participant: Participant?): Notification? =
            service.createNotification(message, participant)
    }

    /** The JSON reader of push payloads (MessagingCoroutine kind 0 parses a live passing with it). */
    val moshi: com.squareup.moshi.Moshi
        get() = app.network.auth.NetworkErrors.moshi

    /** The notification repository under the name the push handler (MultiStateSuspendTask kind 2) reads it by. */
    val notificationsRepository: NotificationRepository
        get() = settingsRepository

    /**
     * The participant a push message names in participant_id: fetched fresh (createNotification stores it), else the
     * stored one; null when the message names none.
     */
    suspend fun findParticipant(data: Map<String, String>): Participant? {
        val participantId = data["participant_id"]?.toLongOrNull() ?: return null
        // A refresh with no data falls back to the stored participant, so a network failure still
        // yields a known participant.
        return participantsRepository.refreshParticipant(participantId).data ?: participantsRepository.getParticipant(participantId)
    }
}
