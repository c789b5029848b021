@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx.serialization's ContextDescriptor (the descriptor made by withContext), as app.util4.ConverterBase.capturedClass
// names it. The class is private in its file (package-private on the JVM), so it is told by its class name
// and its class is read through the library's public capturedKClass.

/** Whether the descriptor is kotlinx.serialization's (private) ContextDescriptor. */
val SerialDescriptor.isContextDescriptor: Boolean
    get() = javaClass.name == "kotlinx.serialization.descriptors.ContextDescriptor"

/** The class the descriptor was made for (ContextDescriptor's kClass), by kotlinx.serialization's public capturedKClass. */
val SerialDescriptor.capturedClass: KClass<*>?
    get() = capturedKClass
