package session

/**
 * The activity-scoped view model that ProfileSetupFragment shares with MainActivity and asks to
 * refresh once profile setup is done (ProfileSetupFragmentCallback kind 2): the startup view model,
 * which holds the signed-in session and loads the profile. Declared nowhere under this name.
 */
typealias SessionViewModel = app.startup.StartupViewModel
