package e

/**
 * The chat message fetch's callback reference, as ChatMessagesCallback keeps it and hands it on to
 * ChatMessageRepository.onChatMessagesLoaded (which does nothing more with it). Written from its
 * caller; no library class was found for it (no member of it is called anywhere).
 */
interface d_2
