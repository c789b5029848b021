package app.config

/** The chat SDK's constants and log level (app.chat.sync2.AppConstants), as app.ui.handlers.ClickListener imports them. */
typealias AppConstants = app.chat.sync2.AppConstants
