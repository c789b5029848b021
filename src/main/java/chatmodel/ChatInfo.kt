package chatmodel

/**
 * The chat message whose link SuspendTaskRunner kind 7 opens, under the name that task gives it (written from its
 * caller; no library class was found for it): the SDK's ChatMessage.
 */
typealias ChatInfo = com.garnoro.close.model.ChatMessage
