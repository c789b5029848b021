/*
 * Carries a single Supabase Auth client as one read-only property.
 */
package app.elevation

import io.github.jan.supabase.auth.Auth as SupabaseAuthClient

class AuthHolder(
    val auth: SupabaseAuthClient
)
