package app.mibenix

/** The mibenix screen's "send cheer" navigation (MibenixClickHandler): the global action to the cheer screen for a participant id. */
typealias SendCheerAction = app.modules.FollowSendCheerAction
