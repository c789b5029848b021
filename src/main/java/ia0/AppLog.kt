package ia0

/** The app's log (logging.AppLog) under the R8 package app.callback.TaskRunner imports it from. */
typealias AppLog = logging.AppLog
