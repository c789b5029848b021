@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.realtime.PrimaryKey
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.KClass

/*
 * Names the merged flow collector h1_2 gives library members: supabase-kt realtime's HasRecord getters (read as
 * calls), a decode by class, the primary key's column name, and distinctUntilChanged's equivalence test.
 */

/** action.serializer() reads the property and calls it: the serializer itself. */
operator fun SupabaseSerializer.invoke(): SupabaseSerializer = this

/** action.record() reads the property and calls it: the record itself. */
operator fun JsonObject.invoke(): JsonObject = this

/** Decodes [data] as an instance of [type] (no type arguments). */
fun SupabaseSerializer.decode(type: KClass<*>, data: String): Any? =
    decode<Any?>(kotlin.jvm.internal.Reflection.typeOf(type.java), data)

/** The primary key's column name. */
val PrimaryKey<*>.name: String get() = columnName

/**
 * distinctUntilChanged's equivalence test (the library's private DistinctFlowImpl.areEquivalent, read by
 * reflection: no public API exposes it).
 */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.areEquivalent(old: Any?, new: Any?): Boolean {
    val field = javaClass.getDeclaredField("areEquivalent").apply { isAccessible = true }
    return (field.get(this) as (Any?, Any?) -> Boolean)(old, new)
}

/** The node's own (unmerged) semantics configuration. */
val androidx.compose.ui.semantics.SemanticsNode.config: androidx.compose.ui.semantics.SemanticsConfiguration
    get() = unmergedConfig

/** The value of [key]; throws when the configuration lacks it. */
fun <T> androidx.compose.ui.semantics.SemanticsConfiguration.require(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T =
    get(key)

/** SemanticsActions.ScrollByOffset under the decompiled name. */
val androidx.compose.ui.semantics.SemanticsActions.scrollByOffset
    get() = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset

/** The semantics node a scroll-capture callback (lambda.ScrollableNode) captures: a private field of the library
 * class, read by reflection (no public API). */
val lambda.ScrollableNode.node: androidx.compose.ui.semantics.SemanticsNode
    get() = javaClass.getDeclaredField("node").apply { isAccessible = true }.get(this) as androidx.compose.ui.semantics.SemanticsNode
