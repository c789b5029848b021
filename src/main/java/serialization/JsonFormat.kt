package serialization

/** kotlinx.serialization's Json format (the auth session's storage codec). */
typealias JsonFormat = kotlinx.serialization.json.Json
