package profile.setup

/** The GPS step's status, as the click handlers name its base class. */
typealias GpsStatus = StartLocationDialog
