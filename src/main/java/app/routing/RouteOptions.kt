package app.routing

import androidx.navigation.NavOptionsBuilder

/** Navigation options under the decompiler's name (CallbackDispatcher kind 1 sets where navigation pops up to). */
typealias RouteOptions = NavOptionsBuilder

/** Pops the back stack up to the destination with this id (not inclusive) when navigating with these options. */
fun setDestination(options: RouteOptions, destinationId: Int) {
    options.popUpTo(destinationId) {}
}
