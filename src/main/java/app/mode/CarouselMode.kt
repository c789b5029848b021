package app.mode

/**
 * Which chat list a carousel row stands in (declared nowhere in the sources; written from its one user,
 * app.base.MultiLambda kind 27): the info list ([INFO], whose shown pages are tracked) or the chat itself ([CHAT]).
 */
enum class CarouselMode {
    INFO,
    CHAT,
}
