@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// supabase-kt's Auth plugin and its implementation under the names the decompiled plugin lookups use.
package auth

typealias AuthPlugin = io.github.jan.supabase.auth.Auth
internal typealias AuthPluginImpl = io.github.jan.supabase.auth.AuthImpl
