package models

import entities.ChatUser
import users.UserRole

/**
 * A row of the purchases viewer's user list: the chat user, whether it is the signed-in user, and
 * the profile image shown for it. Declared nowhere in the sources; written from its caller
 * (PurchasedItemsListMapper).
 */
class ChatUserItem(
    @JvmField val user: ChatUser,
    @JvmField val userType: UserRole,
) {
    var profileImage: String? = user.profileImage
}
