package app.gps

/** The GPS step's status, as the status binder names its base class. */
typealias GpsStatus = profile.setup.StartLocationDialog
