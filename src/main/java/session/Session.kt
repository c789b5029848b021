// Written from its caller (app.imageload.TypeDispatcher.getSession); no library class was found for it.
package session

/** A session handed out by a session source (TypeDispatcher answers its delegate). */
interface Session {
    /** Holds what callers ask of the session as a whole (selection.h1_2 kind 2: isLoggedIn, an extension beside it). */
    companion object
}

/** The session a source answers when it holds no other (TypeDispatcher casts its delegate to it). */
open class DefaultSession : Session
