package app.jvmsignature

/** kotlin-reflect's JvmMemberSignature.Method (name and method descriptor, e.g. get + (I)V). */
typealias MethodDescriptor = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Method

/** kotlin-reflect's JvmMemberSignature.Field (name and field descriptor). */
typealias FieldDescriptor = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field
