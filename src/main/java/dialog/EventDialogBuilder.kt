package dialog

/** The app's alert dialog builder (icon, title, message, buttons) under the names these screens give it. */
typealias EventDialogBuilder = app.ui.compose.EventAlertDialog
typealias EventDialog = app.ui.compose.EventAlertDialog
