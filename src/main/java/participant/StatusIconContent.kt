package participant

/**
 * Declared nowhere in the sources: the participant status row (app.ui.compose.ScreenContent) builds
 * StatusIconContent(color, status, 1), the same icon content the participant row (app.participants.ParticipantRow)
 * builds as PulsarIconContent(color, status, 2): modes 0-2 draw the status icon in its tinted box. One class, two
 * names. The class is app.tracking.PulsarIconContent.
 */
typealias StatusIconContent = app.tracking.PulsarIconContent
