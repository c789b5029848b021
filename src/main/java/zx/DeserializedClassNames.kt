// R8 names zx.g_2 and zx.f_2: kotlin-reflect's DeserializedClassDescriptor and its member scope, as the app's merged
// bound references (ReceiverFunction kinds 27 and 28) call them: g_2.H(name) is the descriptor's
// getValueClassPropertyType (the `::getValueClassPropertyType` handed to loadValueClassRepresentation), f_2(descriptor,
// refiner) builds its inner DeserializedClassMemberScope (the `::DeserializedClassMemberScope` factory of its
// ScopesHolderForClass). Both are private in the library and have no public API: reached by reflection.
@file:JvmName("DeserializedClassNames")

package zx

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

typealias g_2 = DeserializedClassDescriptor

/** descriptor.getValueClassPropertyType(name): the type of the value class's property of that name, or null */
fun DeserializedClassDescriptor.H(name: Name): SimpleType? =
    DeserializedClassDescriptor::class.java.getDeclaredMethod("getValueClassPropertyType", Name::class.java)
        .apply { isAccessible = true }.invoke(this, name) as SimpleType?

/** descriptor.DeserializedClassMemberScope(refiner): the class's member scope as seen by that refiner */
fun f_2(descriptor: DeserializedClassDescriptor, refiner: KotlinTypeRefiner): Any =
    Class.forName(DeserializedClassDescriptor::class.java.name + "\$DeserializedClassMemberScope")
        .getDeclaredConstructor(DeserializedClassDescriptor::class.java, KotlinTypeRefiner::class.java)
        .apply { isAccessible = true }.newInstance(descriptor, refiner)
