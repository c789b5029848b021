package app.startup

import app.elevation.AuthHolder

/**
 * Refreshes the Supabase session of the holder's auth client (StartupViewModel starts this on
 * launch, outside its own scope). Without a stored session (not signed in) there is nothing to
 * refresh: supabase-kt's refresh would throw for the missing refresh token.
 */
suspend fun AuthHolder.refreshSession() {
    if (auth.currentSessionOrNull() != null) auth.refreshCurrentSession()
}
