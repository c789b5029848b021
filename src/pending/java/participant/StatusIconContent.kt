package participant

/**
 * Declared nowhere in the sources: the participant status row (app.ui.compose.ScreenContent) builds
 * StatusIconContent(color, status, 1), the same icon content the participant row (app.participants.ParticipantRow)
 * builds as PulsarIconContent(color, status, 2): modes 0-2 draw the status icon in its tinted box. One class, two
 * names. Pending until app.tracking.PulsarIconContent comes into the build (its last mode needs c3.f_2/c3.j_2).
 */
typealias StatusIconContent = app.tracking.PulsarIconContent
