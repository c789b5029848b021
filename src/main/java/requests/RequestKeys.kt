@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package requests

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

/** Ktor's request attribute keys under the decompiler's name. */
object RequestKeys {
    /** BodyTypeAttributeKey: the type of the request body */
    @JvmField
    val BODY_TYPE: AttributeKey<TypeInfo> = io.ktor.client.request.BodyTypeAttributeKey
}
