package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/** kotlin-reflect's version requirement tables of class metadata (VersionRequirementTable's companion), as the app's copy of the class deserializer makes them. */
object VersionRequirementTable {
    fun create(table: ProtoBuf.VersionRequirementTable): kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable =
        loading.ReflectCompanions.createVersionRequirementTable(table)
}
