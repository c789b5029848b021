package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * kotlin-reflect's LazyJavaClassMemberScope under the decompiler's name (app.compare.DispatchFunctionReference kinds
 * 7 and 8: the scope's function references searchMethodsByNameWithoutBuiltinMagic and
 * searchMethodsInSupertypesWithoutBuiltinMagic).
 */
typealias PackageProvider = LazyJavaClassMemberScope

/** kotlin-reflect's KotlinTypeMarker under the decompiler's name (DispatchFunctionReference kind 17). */
typealias TypeMarker = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

private fun LazyJavaClassMemberScope.search(method: String, name: Name): Collection<SimpleFunctionDescriptor> {
    // The scope's search methods are private: reflection.
    val m = LazyJavaClassMemberScope::class.java.getDeclaredMethod(method, Name::class.java)
    m.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return m.invoke(this, name) as Collection<SimpleFunctionDescriptor>
}

/** LazyJavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic (private). */
fun LazyJavaClassMemberScope.findPackage(name: Name): Collection<SimpleFunctionDescriptor> =
    search("searchMethodsByNameWithoutBuiltinMagic", name)

/** LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic (private). */
fun LazyJavaClassMemberScope.findPackagePart(name: Name): Collection<SimpleFunctionDescriptor> =
    search("searchMethodsInSupertypesWithoutBuiltinMagic", name)

/** KotlinTypePreparator.prepareType, under R8's name (DispatchFunctionReference kind 17, its function reference). */
fun kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator.a(type: TypeMarker) = prepareType(type)
