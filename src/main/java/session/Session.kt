// Written from its caller (app.imageload.TypeDispatcher.getSession); no library class was found for it (decision U).
package session

/** A session handed out by a session source (TypeDispatcher answers its delegate). */
interface Session

/** The session a source answers when it holds no other (TypeDispatcher casts its delegate to it). */
open class DefaultSession : Session
