package callbacks

// The chat settings' users block (ChatUsersInfoView) names its two callbacks here, declared nowhere in the
// sources; the view keeps neither (its properties always read null), so nothing calls them.

/** Told when a user of the chat is picked in the users block. */
interface OnUserSelectedCallback

/** Told when the chat's share link is tapped. */
interface OnShareChatLinkCallback
