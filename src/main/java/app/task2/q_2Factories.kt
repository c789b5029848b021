// Calls of q_2(...) in SwitchCallable that the typealias q_2 (LazyJavaResolverContext) does not take as they stand:
// the context built from a lazy read as Lazy<*>, and R8's two-argument q_2(storage, module), kotlin-reflect's
// NotFoundClasses (R8 gave both classes the name q_2 in their own packages).
package app.task2

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

@Suppress("UNCHECKED_CAST")
fun q_2(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, defaultQualifiers: Lazy<*>) =
    LazyJavaResolverContext(components, typeParameterResolver, defaultQualifiers as Lazy<JavaTypeQualifiersByElementType?>)

fun q_2(storageManager: StorageManager, module: ModuleDescriptor): NotFoundClasses = NotFoundClasses(storageManager, module)
