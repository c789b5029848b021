package app.chat.content

import com.garnoro.close.model.User
import com.garnoro.close.model.transfer.PhoneContact

/**
 * A chat user as the contact list shows them: the user ([userLink]) and, when the user is in the device's contacts,
 * that contact (ChatSortComparator kind 3 sorts by the contact's name, else by "~" and the user's id).
 * Declared nowhere in the sources; written from that caller.
 */
data class ChatContactEntry(
    val userLink: User,
    val contact: PhoneContact? = null,
)
