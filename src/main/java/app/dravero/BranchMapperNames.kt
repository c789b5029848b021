// R8 member names that BranchMapper reads on navigation types, as extensions in its own package (the file imports
// none of them). Cases 26/27 are the steps of the navigation library's destination sequences: a destination's
// parent graph, and a graph's start node. Case 27 reads `g.a`, the private NavGraphImpl's startDestId: here `g` is
// the graph itself and `a` its public startDestinationId.
package app.dravero

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** NavDestination.parent */
val NavDestination.c: NavGraph? get() = parent

/** NavGraph.findNode(id) */
fun NavGraph.x(id: Int): NavDestination? = findNode(id)

/** stands for the graph's private impl; read through the graph's public members */
val NavGraph.g: NavGraph get() = this

/** NavGraph.startDestinationId */
val NavGraph.a: Int get() = startDestinationId
