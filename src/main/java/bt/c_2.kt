@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class, io.github.jan.supabase.annotations.SupabaseExperimental::class)

package bt

import androidx.compose.ui.text.q_2
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.http.Headers

/**
 * R8 name `bt.c_2`: supabase-kt postgrest's request executor (RestRequestExecutor, `c_2.a` its instance), as
 * app.coroutine.TableSyncLoader runs a select with it: `a(postgrest, table, request)`, the request being the postgrest
 * select of androidx.compose.ui.text.q_2 (url parameters, schema, headers) that older supabase-kt versions executed
 * directly. The served supabase-kt builds its requests itself, so the select runs through its public API: the table in
 * the request's schema, the request's columns, url parameters and headers.
 */
object c_2 {
    /** The executor instance (RestRequestExecutor.INSTANCE). */
    val a: c_2 get() = this

    @Suppress("UNCHECKED_CAST")
    suspend fun a(postgrest: Postgrest, table: String, request: q_2): PostgrestResult {
        val urlParams = request.b as Map<String, String>
        val headers = request.e as Headers
        return postgrest.from(request.d as String, table).select(Columns.raw(urlParams["select"] ?: "*")) {
            val params = this.params
            urlParams.forEach { (name, value) -> if (name != "select") params[name] = listOf(value) }
            this.headers.appendAll(headers)
        }
    }
}
