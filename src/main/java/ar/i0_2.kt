// R8 name `ar.i0_2`: Moshi (com.squareup.moshi.Moshi), which the DI graph passes in (binding 0). R8 renamed its
// adapter(Class) to `a` and JsonAdapter's fromJson(String)/toJson(value) to `b`/`e`; callers that use those names
// import them from this package.
package ar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

typealias i0_2 = Moshi

/** Moshi.adapter(type) */
fun <T> Moshi.a(type: Class<T>): JsonAdapter<T> = adapter(type)

/** JsonAdapter.fromJson(json) */
fun <T> JsonAdapter<T>.b(json: String): T? = fromJson(json)

/** JsonAdapter.toJson(value) */
fun <T> JsonAdapter<T>.e(value: T): String = toJson(value)
