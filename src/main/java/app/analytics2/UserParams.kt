package app.analytics2

import com.google.zxing.pdf417.decoder.f_2
import js.AppUser
import ly.w_2
import java.text.SimpleDateFormat
import java.util.Locale

internal class UserParams {
    val params = f_2(13)

    /** Adds phone number parameters. */
    fun addPhoneNumberParams(user: AppUser?) {
        // A null user or phone number adds nothing. The country code is added only when w_2.P0
        // returns non-null.
        user ?: return
        user.phoneNumber?.let {
            w_2.P0(it)?.let { code -> params.c(code, "phoneNumberCountryCode", "phone_number_country_code") }
        }
    }

    /** The app user's parameters, as the chat screen's share event adds them (ChatFragment). */
    fun addAppUser(user: AppUser?) = addPhoneNumberParams(user)

    internal companion object {
        /**
         * Locale.US keeps digits fixed on every device. Callers clone these shared formats before
         * changing them.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        @JvmField
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

        /** The show's and the chat's parameters (ChatEvents), as FetchChatMessagesAction calls them. */
        @JvmStatic
        fun addShowParams(params: f_2, show: js.Show) = ChatEvents.addShowParams(params, show)

        @JvmStatic
        fun addChatParams(params: f_2, chat: js.Chat) = ChatEvents.addChatParams(params, chat)
    }
}
