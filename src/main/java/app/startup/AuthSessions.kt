package app.startup

import app.elevation.AuthHolder

/**
 * Refreshes the Supabase session of the holder's auth client (StartupViewModel starts this on
 * launch, outside its own scope).
 */
suspend fun AuthHolder.refreshSession() = auth.refreshCurrentSession()
