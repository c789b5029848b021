@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.query.filter.FilterOperation
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlin.reflect.KType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The R8 member names TableSyncLoader (supabase-kt realtime's list data flow: the initial select of the channel's table
// and the collection of its postgres changes, inlined by R8) uses, each the public member it stands for.

/** RealtimeChannel.supabaseClient */
val RealtimeChannel.j: SupabaseClient get() = supabaseClient

/** Postgrest.config */
val Postgrest.f: Postgrest.Config get() = config

/** Postgrest.Config.propertyConversionMethod */
val Postgrest.Config.e: PropertyConversionMethod get() = propertyConversionMethod

/** Postgrest.serializer */
val Postgrest.g: SupabaseSerializer get() = serializer

/** SupabaseSerializer.decode(type, value) */
fun SupabaseSerializer.b(type: KType, value: String): Any? = decode<Any?>(type, value)

/** FilterOperation.operator */
val FilterOperation.a: FilterOperator get() = operator

/** PostgrestResult.data */
val PostgrestResult.a: String get() = data

/** PostgrestResult.postgrest */
val PostgrestResult.b: Postgrest get() = postgrest

/** ProducerScope.trySend(element) */
fun <E> ProducerScope<E>.i(element: E) = trySend(element)

/** Flow.collect(collector) */
suspend fun Flow<Any?>.c(collector: FlowCollector<Any?>) = collect(collector)
