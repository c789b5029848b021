package app.event.model

/**
 * What a follow button shows for its card (TimelineAdapter's no-profile card sets NONE): NONE is
 * the plain, unselected button; FOLLOWING the selected one of a followed participant.
 */
enum class ProfileState {
    NONE,
    FOLLOWING,
}
