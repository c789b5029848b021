package sessions

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.user.UserSession

/**
 * The supabase auth's session import as material m_2 kind 4 calls it (`SessionHandler.handleSession(auth, session,
 * source)`, the compiled default-argument form): Auth.importSession with the client's own autoRefresh setting (the
 * library's default), as the app's copy app.auth.session.SupabaseAuthClient.handleSession does.
 */
object SessionHandler {
    suspend fun handleSession(auth: Auth, session: UserSession, source: SessionSource) {
        auth.importSession(session, source = source)
    }
}
