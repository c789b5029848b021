package trackingmap

/**
 * The live tracking map's view models under the names TrackingMapFragment gives them: the race view
 * model is the live map's (races, participants, highlights, polling), the highlight view model the
 * GPS tracking one (highlights of the own tracking, location updates).
 */
typealias TrackingMapViewModel = app.tracking.LiveMapViewModel
typealias HighlightViewModel = app.route.TrackingViewModel
