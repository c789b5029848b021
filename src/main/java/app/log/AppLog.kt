package app.log

/** The app's Timber logger (app.logging.AppLog) under the package the weather screen imports it from. */
typealias AppLog = app.logging.AppLog
