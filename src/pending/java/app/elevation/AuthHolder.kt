package app.elevation

import app.auth.session.SupabaseAuthClient

/**
 * Only carries the auth client and has no behaviour of its own.
 */
class AuthHolder(
    val auth: SupabaseAuthClient
)
