package io.github.jan.supabase.postgrest

import io.ktor.http.HttpMethod

// The HTTP methods of RpcMethod by the names it uses (DefaultConfig.HEAD, .POST, .GET).
val HttpMethod.Companion.HEAD: HttpMethod
    get() = HttpMethod.Head

val HttpMethod.Companion.POST: HttpMethod
    get() = HttpMethod.Post

val HttpMethod.Companion.GET: HttpMethod
    get() = HttpMethod.Get
