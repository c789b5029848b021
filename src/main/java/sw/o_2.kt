// R8 name sw.o_2: kotlin-reflect's ReflectJavaClass, a JavaClass read from a java.lang.Class.
package sw

typealias o_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
