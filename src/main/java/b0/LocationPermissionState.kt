package b0

/** What the chat asks of the screen about the location permission: [REQUEST] makes it ask the user. */
enum class LocationPermissionState {
    REQUEST,
}
