package app.mibenix

/** The mibenix screen's "send cheer" navigation (MibenixClickHandler): the fan hub's action to its compose screen (J64) for a participant id. */
typealias SendCheerAction = ActionMibenixToComposeMessage
