/*
 * Routes a result by type. Type 0 treats it as the purchased item list and hands it to i on
 * purchasedItems. Any other type treats it as the chat users: it stores them on the view model and
 * builds one ChatUserItem for each, handed to i on ticketItems.
 */
package app.chat.sync

import entities.ChatUser
import models.ChatUserItem
import models.PurchasedItemEntry
import users.UserRole
import java.util.ArrayList

class PurchasedItemsListMapper(val viewModel: PurchasesViewModel, val type: Int) : Function1<Any?, Unit> {
    override operator fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // The cast only checks that result is a List, not its elements; a null result
                // fails it.
                result as List<PurchasedItemEntry>
                viewModel.purchasedItems.i(result)
            }
            else -> {
                val usersList = result as List<ChatUser>
                // Stored before the loop so that bindItem reads this list when it resolves holder
                // names.
                viewModel.users = usersList
                val appUser = viewModel.appUserService.appUser
                val currentUserId = appUser?.id
                val items = ArrayList<ChatUserItem>()
                for (chatUser in viewModel.users) {
                    var userType = UserRole.CHAT_USER
                    // Without an app user, every entry stays CHAT_USER.
                    if (currentUserId != null && currentUserId == chatUser.id) {
                        userType = UserRole.APP_USER
                    }
                    val item = ChatUserItem(chatUser, userType)
                    if (chatUser.profileImage != null) {
                        item.profileImage = chatUser.profileImage
                    }
                    items.add(item)
                }
                viewModel.ticketItems.i(items)
            }
        }
    }
}
