package images

/**
 * What an image of the SDK belongs to; [usesUuid] tells whether its owner is identified by a uuid
 * (messages, purchased items) or by a numeric id (queue items).
 */
enum class ImageType(val usesUuid: Boolean) {
    CHAT_MESSAGE(true),
    PRELOADED_CHAT_MESSAGE(true),
    PURCHASED_ITEM_ARTWORK(true),
    PURCHASED_ITEM_PROOF(true),
    TICKET_ARTWORK(true),
    QUEUE_ITEM(false),
    // Users' profile images and shows' cover and background images, by the owner's number.
    USER_PROFILE(false),
    SHOW_COVER(false),
    SHOW_BACKGROUND(false),
    ;

    /** Chat message images are public: stored with their URL and downloaded directly. */
    val isPublic: Boolean
        get() = this == CHAT_MESSAGE || this == PRELOADED_CHAT_MESSAGE

    /** The folder under the SDK's image directory that holds this type's files. */
    val directory: String
        get() = name.lowercase()
}
