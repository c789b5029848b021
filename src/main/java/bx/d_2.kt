// R8 name bx.d_2: kotlin-reflect's LazyJavaPackageFragmentProvider.
package bx

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
