@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s90

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * R8 name `s90.b_2`: koin-core's ScopeRegistry statics; `c` is ScopeRegistry.rootScopeQualifier (the scope a
 * module-level definition belongs to; internal in koin-core, reached through the file-level suppression).
 */
object b_2 {
    @JvmField
    val c: StringQualifier = ScopeRegistry.rootScopeQualifier
}
