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
