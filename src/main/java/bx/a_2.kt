// R8 name bx.a_2: kotlin-reflect's JavaResolverComponents (the services the lazy Java resolver uses).
package bx

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
