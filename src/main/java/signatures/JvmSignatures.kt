package signatures

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/** The descriptor's JVM signature (kotlin-reflect's computeJvmSignature), as the app's copy of its signature check calls it. */
fun CallableDescriptor.computeJvmSignature(): String? = kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(this)
