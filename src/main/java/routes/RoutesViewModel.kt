package routes

import androidx.lifecycle.ViewModel

/**
 * The participants' routes screen model as r0_2 case 2 reads it (each participant's stored route becomes a track).
 * Written from its caller; nothing in the sources builds it or names the store behind [routeDao].
 */
open class RoutesViewModel(@JvmField val routeDao: RouteStore) : ViewModel()

/** The stored routes, by participant id (null when none is stored). */
fun interface RouteStore {
    fun getRoute(participantId: Long): StoredRoute?
}

/** A stored route: its points in order. */
class StoredRoute(@JvmField val points: List<Any?>)
