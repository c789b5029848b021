package app.sequence

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// The destination fields LambdaDispatch's navigation lambdas read (NavController's parent chain of start
// destinations: a destination's parent is followed while the destination is the parent's start destination), under
// the names they read them by.

/** The destination itself (R8 read its id through the destination's implementation object). */
internal val NavDestination.node: NavDestination get() = this

/** The graph's start destination, of which the lambdas read only the id. */
internal class StartDestination(@JvmField val id: Int)

/** The graph's start destination (its startDestinationId). */
internal val NavGraph.start: StartDestination get() = StartDestination(startDestinationId)
