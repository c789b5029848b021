package app.repository

import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources; written from its caller (the startup coroutine, which runs it through
 * CoroutineExtensions.execute): the push-token registration call, by kind like ShortcutsContinuation. Kind 1 sends
 * the token; other kinds send it too (no other kind is called).
 */
class PushTokenRegistration(
    private val repository: PushTokenRepository,
    private val token: String,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run(): Any = repository.api.registerPushToken(mapOf("token" to token))
}
