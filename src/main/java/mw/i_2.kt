// R8 name mw.i_2: kotlin-reflect's ConstructorDescriptor.
package mw

typealias i_2 = kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
