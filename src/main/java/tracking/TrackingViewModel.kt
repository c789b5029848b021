package tracking

/** The tracking view model as the participant progress poll (SuspendTaskRunner task 16) names it: the route map's. */
typealias TrackingViewModel = app.route.TrackingViewModel
