// R8 name cx.i_2: kotlin-reflect's LazyJavaClassDescriptor.
package cx

typealias i_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
