/*
 * Holds an authenticated Supabase user session. Two instances are equal exactly when their
 * sessions are equal, and hashCode follows the session so that it agrees with equals.
 */
package app.elevation

import app.util4.ConverterBase
import io.github.jan.supabase.auth.user.UserSession as Session

class Authenticated(
    val session: Session,
) : ConverterBase(18) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Authenticated) return false

        if (session != other.session) return false

        return true
    }

    override fun hashCode(): Int = session.hashCode()

    override fun toString(): String = "Authenticated(session=$session)"
}
