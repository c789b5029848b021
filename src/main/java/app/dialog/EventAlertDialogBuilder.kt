package app.dialog

/** The app's alert dialog builder under the name the profile and plus screens give it. */
typealias EventAlertDialogBuilder = app.ui.compose.EventAlertDialog
