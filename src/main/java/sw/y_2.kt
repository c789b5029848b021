// R8 name sw.y_2: kotlin-reflect's ReflectJavaPackage, a JavaPackage read through reflection.
package sw

typealias y_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage
