package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Written from its caller (SuspendTaskRunner kind 7, run on the main dispatcher through Builders.withContext as
 * `(scope, continuation) -> result`); no library class was found for it. Opens a chat message's (rendered) link as
 * ChatFragment.openUrl does: a link meant for the app ([openInApp], or one in the app's deep-link [scheme]) is
 * followed inside the chat screen, any other one is handed to the system (ACTION_VIEW). Nothing suspends.
 */
class OpenLinkTask(
    @JvmField val url: String,
    @JvmField val scheme: String,
    @JvmField val screen: ChatFragment,
    @JvmField val openInApp: Boolean,
    @JvmField val context: Context,
    @JvmField val message: ChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (openInApp || url.startsWith("$scheme://")) {
            screen.openInApp(url)
        } else {
            // The context may be the application's, so the viewer starts in its own task.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // No installed app can view this link; leave it unopened.
            }
        }
        return Unit
    }
}
