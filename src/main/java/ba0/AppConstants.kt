package ba0

/** The chat SDK's constants and helpers (app.chat.sync2.AppConstants) under the R8 package the chat analytics import. */
typealias AppConstants = app.chat.sync2.AppConstants
