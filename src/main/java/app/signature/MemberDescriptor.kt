package app.signature

/** The decompiler's name for kotlin-reflect's JvmMemberSignature (a JVM method or field: name and descriptor). */
typealias MemberDescriptor = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
