package app.chat.enums

/** Which corners of a chat image are rounded. */
enum class CornerType {
    ALL,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
