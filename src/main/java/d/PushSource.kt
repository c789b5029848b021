package d

/** Where the user opened a chat from: a push notification, or the app's own in-app notification. */
enum class PushSource {
    PUSH,
    IN_APP,
}
