@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package app.auth.session

/**
 * supabase-kt's per-API request config (AuthenticatedApiConfig.Request) under the name d0_2 kind 27 gives it: its
 * defaultRequest runs after the bearer header and the caller's block (supabase's authenticated API request).
 */
typealias ClientConfig = io.github.jan.supabase.auth.api.AuthenticatedApiConfig.Request
