package session

/** The Application's session field type; nothing in the app calls a member of it. */
class SessionManager
