// R8 name cx.q_2: kotlin-reflect's LazyJavaPackageFragment.
package cx

typealias q_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
