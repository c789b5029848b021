// R8 name cx.v: kotlin-reflect's LazyJavaPackageScope (SwitchCallable kind 5 is its knownClassNamesInPackage lambda).
package cx

typealias v = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
