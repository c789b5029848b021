package declarations

/**
 * Written from its caller: the descriptor of a Kotlin script (kotlin-reflect's ScriptDescriptor, which the
 * served kotlin-reflect 2.2.21 no longer has); the descriptor visitor returns null for it.
 */
interface ScriptDescriptor
