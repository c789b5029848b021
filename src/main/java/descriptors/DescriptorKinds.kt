@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.withContext
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's serial kinds under the names SwitchProvider kind 28 reads (POLYMORPHIC = PolymorphicKind.OPEN). */
@OptIn(ExperimentalSerializationApi::class)
object DescriptorKinds {
    val POLYMORPHIC: SerialKind = PolymorphicKind.OPEN
}

/** kotlinx.serialization's withContext: the descriptor carrying the class it was made for (its ContextDescriptor). */
fun ContextualDescriptor(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = original.withContext(context)
