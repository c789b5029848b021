package logs

/** The decompiler's name for the app's log (logging.AppLog), reached as Logger.tree. */
typealias Logger = logging.AppLog
