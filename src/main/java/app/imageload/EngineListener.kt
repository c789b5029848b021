// Written from its implementer (app.imageload.TypeDispatcher.getSession); no library class was found for it.
package app.imageload

import session.Session

/** A source of the current session. */
interface EngineListener {
    fun getSession(): Session
}
