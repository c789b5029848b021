@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import okhttp3.Request
import okhttp3.RequestBody

/**
 * R8 name of a horizontally merged class: R8 joined several unrelated small classes into one, whose
 * constructor picks the kind and whose fields b..f hold what each kind keeps (callers read them directly).
 * - [KIND_REQUEST] `q_2(10)`: OkHttp's Request.Builder (n0 = url, c0 = method, y = addHeader; b = url,
 *   c = method, d = the Headers.Builder, e = body); [build] gives the okhttp3.Request.
 * - [KIND_IMAGE_LOADER] `q_2(context)`: Coil's ImageLoader.Builder (b = context, e = components; A() = build).
 * - [KIND_POSTGREST] `q_2(urlParams, schema, headers)`: a postgrest select request (b = url parameters,
 *   c = Prefer values, d = schema, e = headers, f = the HTTP method).
 * - [KIND_COMBINER] `q_2(UnbatchedSender)`: paging's UnbatchedFlowCombiner (held in b).
 * - [KIND_TICKET] `q_2(five repositories)`: the chat ticket use case; b..f hold its five sources in order.
 */
class q_2 private constructor(@JvmField val a: Int, @Suppress("UNUSED_PARAMETER") kindOnly: Boolean) {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    /** OkHttp Request.Builder; 10 is the id R8 gave that class in the merge. */
    constructor(@Suppress("UNUSED_PARAMETER") id: Int) : this(KIND_REQUEST, true) {
        c = "GET"
        d = okhttp3.Headers.Builder()
    }

    /** Coil ImageLoader.Builder(context). */
    constructor(context: Context) : this(KIND_IMAGE_LOADER, true) {
        b = context.applicationContext ?: context
    }

    /** A postgrest select: url parameters, schema name, headers; no Prefer values, method GET. */
    constructor(urlParams: Map<String, String>, schema: String, headers: Headers) : this(KIND_POSTGREST, true) {
        b = LinkedHashMap(urlParams)
        c = emptyList<String>()
        d = schema
        e = headers
        f = HttpMethod.Get
    }

    /** The chat ticket use case: users repository, app user service, chat dao, contact service, user dao. */
    constructor(users: Any?, appUsers: Any?, chats: Any?, contacts: Any?, userDao: Any?) : this(KIND_TICKET, true) {
        b = users; c = appUsers; d = chats; e = contacts; f = userDao
    }

    /** paging's UnbatchedFlowCombiner(send), held in b: each combined pair goes to [sender]'s send. */
    internal constructor(sender: paging.UnbatchedSender) : this(KIND_COMBINER, true) {
        b = androidx.paging.UnbatchedFlowCombiner<Any?, Any?> { first, second, updateFrom -> sender.send(first, second, updateFrom) }
    }

    /** Request.Builder.url(String). */
    fun n0(url: String): q_2 { b = url; return this }

    /** Request.Builder.method(method, body). */
    fun c0(method: String, body: RequestBody?): q_2 { c = method; e = body; return this }

    /** Request.Builder.addHeader(name, value). */
    fun y(name: String, value: String): q_2 { (d as okhttp3.Headers.Builder).add(name, value); return this }

    /** Request.Builder.build(). */
    fun build(): Request = Request.Builder().url(b as String).headers((d as okhttp3.Headers.Builder).build())
        .method(c as String, e as RequestBody?).build()

    /** ImageLoader.Builder.build(), with the components set in field e if any. */
    fun A(): ImageLoader {
        val builder = ImageLoader.Builder(b as Context)
        (e as? ComponentRegistry)?.let { builder.components(it) }
        return builder.build()
    }

    companion object {
        const val KIND_REQUEST = 10
        const val KIND_IMAGE_LOADER = 1
        const val KIND_POSTGREST = 2
        const val KIND_TICKET = 3
        const val KIND_COMBINER = 4
    }
}
