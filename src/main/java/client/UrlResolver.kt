@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package client

import io.github.jan.supabase.storage.BucketApi
import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.DownloadOptionBuilder
import io.github.jan.supabase.storage.ImageTransformation
import io.ktor.http.formUrlEncode

/**
 * supabase-kt's storage plugin as the URL resolver of a bucket's requests (d0_2 kind 21, a copy of BucketApiImpl's
 * authenticated download request): resolveUrl(path) is the plugin's public resolveUrl.
 */
typealias UrlResolver = io.github.jan.supabase.storage.Storage

/** the bucket's storage plugin (BucketApiImpl.storage) */
val BucketApi.resolver: UrlResolver get() = (this as BucketApiImpl).storage

/** the download options' request overrides (internal httpRequestOverrides) */
val DownloadOptionBuilder.requestActions: List<(io.ktor.client.request.HttpRequestBuilder) -> Unit>
    get() = httpRequestOverrides

/** the transformation as a URL query (its internal query(), form-encoded) */
fun ImageTransformation.queryString(): String = query().formUrlEncode()
