package auth

import kotlinx.serialization.json.Json

/**
 * The Json the session store (MultiRoleHolder kind 18, supabase-kt's settings session manager)
 * encodes and decodes UserSession with: supabase-kt's lenient client Json.
 */
object SessionJson {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
