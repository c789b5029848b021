// R8 name zx.i_2: kotlin-reflect's DeserializedMemberDescriptor (a member read from Kotlin metadata).
package zx

typealias i_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor
