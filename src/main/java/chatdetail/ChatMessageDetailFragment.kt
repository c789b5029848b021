package chatdetail

/**
 * The chat message detail dialog (tag "ChatMessageDetailFragment", argument ARGS_CHAT_MESSAGE_UUID) under the name the
 * participant sheet's chat rows name it: chatdialog.ChatMessageDialogFragment, one class under two names.
 */
typealias ChatMessageDetailFragment = chatdialog.ChatMessageDialogFragment
