package app.chat.sync2

/** Where a saved change of the app user came from: LOCAL, made on this device (the chat screen's location answers). */
enum class AppUserSaveSource {
    LOCAL,
}
