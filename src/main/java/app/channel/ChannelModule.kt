/*
 * Converts a chat and its show into the channel SDK's Channel value and translates backend
 * failures into CloseChannelError codes. ChannelModule also holds the services that the
 * syncAppUser and verifyUser extensions in this package call. Both methods here are pure mappings
 * that touch none of those services.
 */
package app.channel

import android.app.Application
import android.graphics.Color
import com.thecloseapp.close.channel.sdk.Channel
import com.thecloseapp.close.channel.sdk.CloseChannelError
import com.garnoro.close.api.base.Failure
import errors.BackendError
import errors.HttpError
import errors.NetworkError
import errors.ErrorType
import java.util.Date
import model.Chat
import model.Show
import onboarding.OnboardingService
import app.chat.sync2.AppUserService
import app.chat.sync2.ChatDeeplinkService as ChatService
import app.chat.sync2.PublisherRepository
import app.chat.sync2.ShowService

class ChannelModule(
    val application: Application,
    val appUserService: AppUserService,
    val chatService: ChatService,
    val showService: ShowService,
    val publisherService: PublisherRepository,
    val onboardingService: OnboardingService
) {

    /**
     * Each date is rebuilt from its milliseconds, so the Channel gets its own Date objects.
     * Background and cover URLs come from the first asset whose type key matches, and are null
     * when there is no match or no asset list.
     */
    internal fun buildChannel(chat: Chat, show: Show): Channel {
        return Channel(
            chat.channelId,
            show.name,
            show.description,
            Date(show.startDate.time),
            Date(show.endDate.time),
            // -1 when the show has no usable colour
            (if (show.colorHex.isNullOrEmpty()) null else try {
                // A hash is prepended, so colorHex is expected without one; any exception from
                // parsing becomes null and then -1.
                Color.parseColor("#${show.colorHex}")
            } catch (e: Exception) {
                null
            }) ?: -1,
            show.assets?.firstOrNull { it.type.key == "SHOW_BACKGROUND" }?.url,
            show.assets?.firstOrNull { it.type.key == "SHOW_COVER" }?.url,
            chat.subscriberCount.toInt()
        )
    }

    internal fun mapChannelError(error: Failure): CloseChannelError {
        // Branches are tried in order, so a failure matching several types takes the first; any
        // other failure type becomes INTERNAL_SDK_ERROR.
        return when {
            error is NetworkError -> CloseChannelError.API_CALL_FAILED_SERVER_UNREACHABLE
            // Backend errors outside the two recognised types fall back to the generic server
            // error.
            error is BackendError -> when {
                error.errorType == ErrorType.USER_NOT_VALID -> CloseChannelError.API_CALL_FAILED_USER_NOT_VALID
                error.errorType == ErrorType.ACCESS_CODE_NOT_VALID -> CloseChannelError.API_CALL_FAILED_ACCESS_CODE_NOT_VALID
                else -> CloseChannelError.API_CALL_FAILED_SERVER_ERROR
            }
            error is HttpError -> CloseChannelError.API_CALL_FAILED_SERVER_ERROR
            else -> CloseChannelError.INTERNAL_SDK_ERROR
        }
    }
}
