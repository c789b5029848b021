// R8 name mw.c_2: kotlin-reflect's CallableDescriptor.
package mw

typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
