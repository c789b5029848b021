package k

/** The user's answer when a chat message asks for a permission. */
enum class PermissionAnswer {
    YES,
    NO,
}
