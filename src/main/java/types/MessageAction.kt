package types

/** What a queue item does when it runs (`queue_item.type` holds the constant's name). */
enum class MessageAction {
    ADD_CHAT_MESSAGE,
    ADD_CHAT_MESSAGE_WITH_PHOTO,
    ADD_SURVEY_ANSWERS,
}
