package locationupdates

/**
 * Who gets a location update (app.dispatch5.DispatchingWrapper kind 6): [kind] 0 the route map
 * (follows the fix in chase mode), 1 the tracking map (stores it), else the GPS tracking service
 * ([owner]).
 */
class LocationUpdateListener(@JvmField val kind: Int, @JvmField val owner: Any)
