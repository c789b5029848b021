@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package descriptors

import kotlin.reflect.KClass

/** kotlinx.serialization's internal ContextDescriptor (the descriptor made by withContext), as app.util4.ConverterBase.capturedClass names it. */
typealias ContextDescriptor = kotlinx.serialization.descriptors.ContextDescriptor

/** The class the descriptor was made for (its kClass field), as in kotlinx.serialization's capturedKClass. */
val ContextDescriptor.capturedClass: KClass<*>
    get() = kClass
