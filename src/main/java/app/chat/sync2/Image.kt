package app.chat.sync2

/**
 * A stored chat image as the image loads deliver it (its meta row: key, path, size), under the name
 * ChatMessageRepository.fetchChatMessageDetails gives the delivered list. Declared nowhere in the
 * sources; written from its caller.
 */
typealias Image = com.garnoro.close.model.ImageMeta
