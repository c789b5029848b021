package app.state

/**
 * The compare screen's initial state, which its view model puts in a state flow at start (no member is
 * read); written from its caller (app.participant.ui.CompareViewModel); no library class was found for it.
 */
class CompareState
