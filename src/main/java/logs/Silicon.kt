package logs

/** The app's text log under the name one merged class reaches it by (Silicon.tree.debug). */
typealias Silicon = app.logging.AppLog
