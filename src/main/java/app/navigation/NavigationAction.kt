package app.navigation

/** A navigation action by its id only, without arguments (navigation's ActionOnlyNavDirections), as CommonHelpers.observeAdapter follows it. */
typealias NavigationAction = androidx.navigation.ActionOnlyNavDirections
