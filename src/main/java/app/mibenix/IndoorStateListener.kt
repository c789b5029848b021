package app.mibenix

/**
 * Written new (declared nowhere; R8's name for it, from ShowUnfollowConfirmationDialog and MibenixTabStateLoader): a
 * one-shot effect of the mibenix screen (MibenixScreenUiState.effect), such as asking to confirm an unfollow.
 */
interface IndoorStateListener

/** The screen state's name for its effect type. */
typealias MibenixEffect = IndoorStateListener

/** The message the screen has focused (MibenixScreenUiState.focusedMessage): a feed message. */
typealias FocusedMessage = MessageModel
