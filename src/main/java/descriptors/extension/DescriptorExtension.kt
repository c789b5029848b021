package descriptors.extension

import constructors.ConstructorDescriptorSource
import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.name.Name
import properties.PropertyDescriptor

/** kotlin-reflect's function descriptor, as the synthetic-parts providers fill it in. */
typealias SimpleFunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Declared nowhere in the sources; written from CompositeDescriptorExtension, its implementation: the app's copy
 * of kotlin-reflect's SyntheticJavaPartsProvider (synthetic members a provider adds to a Java class), under the
 * member names the composite overrides.
 */
interface DescriptorExtension {
    fun collectFunctions(clazz: ClassDescriptor, name: Name, result: ArrayList<SimpleFunctionDescriptor>, c: LazyJavaResolverContext)

    fun collectConstructors(clazz: ClassDescriptor, name: Name, result: ConstructorDescriptorSource, c: LazyJavaResolverContext)

    fun collectProperties(clazz: ClassDescriptor, name: Name, result: ArrayList<PropertyDescriptor>, c: LazyJavaResolverContext)

    fun getFunctionNames(clazz: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Name>

    fun getPropertyNames(clazz: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Name>

    fun getClassNames(clazz: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Name>

    fun transformProperty(clazz: ClassDescriptor?, property: PropertyDescriptor, c: LazyJavaResolverContext): PropertyDescriptor
}
