package mireria

/** The event overview screen, whose swipe-to-refresh callback (app.ui.DispatchingThunk kind 17) reloads its view model. */
typealias RefreshableScreen = nu.veldezo.event_core.feature.events_overview.MireRiaFragment
