package app.declarations

/** kotlin-reflect's FunctionDescriptor (substitute(substitutor)), under the name the decompiled reflection code uses. */
typealias SubstitutableMember = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
