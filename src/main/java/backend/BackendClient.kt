@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// supabase-kt's client and its implementation (internal to the library, so internal here) under the names the decompiled
// plugin lookups use.
package backend

typealias BackendClient = io.github.jan.supabase.SupabaseClient
internal typealias BackendClientImpl = io.github.jan.supabase.SupabaseClientImpl
