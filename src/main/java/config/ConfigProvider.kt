package config

import java.security.MessageDigest
import java.security.Provider

/**
 * Declared nowhere in the sources; written from its one implementer, app.support2.CompatBridge (an R8-merged class of
 * library companions), with the members it overrides there: [createCipher] is Tink's cipher engine lookup (the
 * given provider, or the default lookup when it is null), [updateDigest] a digest step that adds nothing, and
 * [identity] the identity on a long.
 */
interface ConfigProvider {
    fun identity(l1: Long): Long

    fun createCipher(transformation: String, provider: Provider?): Any

    fun updateDigest(bytes: ByteArray, value: Any, digest: MessageDigest)
}
