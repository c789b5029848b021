package navigation

/**
 * The Navigation component's NavController under the name the decompiled fragment actions cast a fragment's nav
 * controller to (Kotlin callers; a Java file names androidx.navigation.NavController itself).
 */
typealias NavigationController = androidx.navigation.NavController
