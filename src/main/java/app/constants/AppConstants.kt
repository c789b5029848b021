package app.constants

/** The chat SDK's constants and log level (app.chat.sync2.AppConstants). */
typealias AppConstants = app.chat.sync2.AppConstants
