package app.mibenix

/** The mibenix screen's "send cheer" navigation (MibenixClickHandler): the fan hub's action to its compose-message screen for a participant id. */
typealias SendCheerAction = ActionMibenixToComposeMessage
