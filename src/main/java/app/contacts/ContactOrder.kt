package app.contacts

import app.chat.content.ChatContactEntry

/**
 * The first ordering of the chat's contact list (ChatSortComparator kind 3, which breaks ties by name): users found
 * in the device's contacts come before the others. Declared nowhere in the sources; written from that caller.
 */
class ContactOrder : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ChatContactEntry).contact == null, (b as ChatContactEntry).contact == null)
}
