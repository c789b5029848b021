/*
 * Once a Close user id is known, this logs the id and asks the Close channel controller for the
 * user's channels. It then requests the Firebase messaging token and registers it through the view
 * model. The channel list goes to CloseChannelSetupChannels, which adds the event's channel by its
 * close code in two cases: when the list is empty, or when no channel has an eventId equal to the
 * event's closeEventId. The second callback of getChannels and addChannel goes to
 * viewModel.refreshAction. Both classes are function objects that are passed straight in as
 * callbacks.
 */
package app.timeline

import app.logging.AppLog
import app.ui.handlers.MultiLambda
import com.google.firebase.messaging.FirebaseMessaging
import com.thecloseapp.close.channel.sdk.Channel
import com.thecloseapp.close.channel.sdk.CloseChannelController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile

class CloseChannelSetup(
    private val viewModel: TimelineViewModel,
    private val event: Event,
    private val profile: Profile
) : (String) -> Unit {
    override fun invoke(closeUserId: String) {
        AppLog.info("Close Channel SDK register user with id:$closeUserId")
        val controller = CloseChannelController.getInstance(viewModel.application)
        controller.getChannels(
            CloseChannelSetupChannels(viewModel, profile, event),
            { viewModel.refreshAction(it) }
        )
        val instance = CloseChannelController.getInstance(viewModel.application)
        try {
            // The token arrives asynchronously, so registration happens inside the listener. The
            // catch only covers exceptions thrown while starting the request.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                viewModel.registerPushToken(instance, token)
            }
        } catch (e: IllegalStateException) {
            AppLog.error(e)
            AppLog.info("Please setup firebase first, before you can register push")
        }
    }

}

class CloseChannelSetupChannels(
    private val viewModel: TimelineViewModel,
    private val profile: Profile,
    private val event: Event
) :
    (List<Channel>) -> Unit {
    override fun invoke(channels: List<Channel>) {
        val closeCode = event.closeCode ?: ""
        if (channels.isEmpty()) {
            CloseChannelController.getInstance(viewModel.application).addChannel(
                closeCode,
                { MultiLambda(19, viewModel, profile)(it) },
                { viewModel.refreshAction(it) }
            )
        } else {
            AppLog.info("Fetched channels: ${channels.size}")
            // When closeEventId is null, this matches a channel whose eventId is also null.
            val v = channels.find { it.eventId == event.closeEventId }
            if (v == null) {
                CloseChannelController.getInstance(viewModel.application).addChannel(
                    closeCode,
                    { MultiLambda(19, viewModel, profile)(it) },
                    { viewModel.refreshAction(it) }
                )
            }

        }

    }
}
