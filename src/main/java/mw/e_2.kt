// R8 name mw.e_2: kotlin-reflect's ClassDescriptor.
package mw

typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
