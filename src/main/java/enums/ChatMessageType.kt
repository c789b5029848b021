package enums

/**
 * The kinds of chat message; a message stores the constant's name in its `type` column.
 */
enum class ChatMessageType {
    TEXT,
    IMAGE,
    VIDEO,
    WEB_PAGE,
    WEB_WIDGET,
    SHOP_PRODUCT,
    PURCHASED_ITEM_COLLECTION,
    SURVEY,
    COUNTDOWN_CLOCK,
    SCREEN_TAKEOVER,
    LINK,
    SOCIAL_MEDIA_BUTTONS,
    MOVEMENT_DEMONSTRATOR,
    LINKEDIN,
    HEADING_1,
    ACTION_TRIGGER,
    TIMETABLE,
    SHOW_TIMETABLE,
    ;

    /** The chat list's row type of a message of this kind (SettingsAdapter's chat list): the constant's position. */
    val viewType: Int get() = ordinal
}
