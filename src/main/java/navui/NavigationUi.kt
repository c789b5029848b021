package navui

/** navigation-ui's NavigationUI (onNavDestinationSelected: a menu item navigates to the destination of its id). */
typealias NavigationUi = androidx.navigation.ui.NavigationUI
