// R8 name mw.t_2: kotlin-reflect's FunctionDescriptor.
package mw

typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
