package routes

/** A navigation graph destination. */
typealias RouteNode = androidx.navigation.NavDestination

/** A navigation back stack entry. */
typealias RouteEntry = androidx.navigation.NavBackStackEntry
