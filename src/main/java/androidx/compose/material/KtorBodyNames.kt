package androidx.compose.material

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent

/** OutgoingContent.contentType as the decompiled default request transformer (MultiStepSuspendLambda) calls it. */
fun OutgoingContent.contentType(): ContentType? = contentType
