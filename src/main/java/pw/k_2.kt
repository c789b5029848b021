// R8 name pw.k_2: kotlin-reflect's ClassDescriptorImpl.
package pw

typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
