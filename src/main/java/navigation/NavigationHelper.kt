package navigation

/** The NavController under the name the settings screen's handlers (app.settings) give it. */
typealias NavigationHelper = androidx.navigation.NavController
