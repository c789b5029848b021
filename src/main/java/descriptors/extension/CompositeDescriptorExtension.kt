/*
 * Fans each descriptor-extension query out over ExtensionRegistry.extensions, in registry order,
 * so many extensions act as one. The collect methods pass the same result list to every extension,
 * and each one appends to it. The name getters build a fresh list and add every extension's names
 * to it. transformProperty chains the extensions, feeding each one the previous one's output.
 */
package descriptors.extension

import java.util.ArrayList

import collections.CollectionJoiner
import collections.ExtensionRegistry

import kotlin.reflect.jvm.internal.impl.name.Name

import constructors.ConstructorDescriptorSource

import descriptors.ClassDescriptor

import properties.PropertyDescriptor

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as LazyContext

class CompositeDescriptorExtension : DescriptorExtension {
    fun collectPackageParts(clazz: ClassDescriptor, result: ArrayList<Name>, c: LazyContext) {
        for (extension in ExtensionRegistry.extensions) {
            (extension as CompositeDescriptorExtension).collectPackageParts(
                clazz,
                result,
                c
            )
        }
    }

    override fun collectFunctions(
        clazz: ClassDescriptor,
        name: Name,
        result: ArrayList<SimpleFunctionDescriptor>,
        c: LazyContext
    ) {
        // With an empty registry the result list is left as the caller passed it; otherwise the
        // contributions appear in registry order.
        for (extension in ExtensionRegistry.extensions) {
            (extension as DescriptorExtension).collectFunctions(
                clazz,
                name,
                result,
                c
            )
        }
    }

    override fun collectConstructors(
        clazz: ClassDescriptor,
        name: Name,
        result: ConstructorDescriptorSource,
        c: LazyContext
    ) {
        // The constructor source is shared across all extensions just like the lists, so each one
        // adds to what earlier extensions put there.
        for (extension in ExtensionRegistry.extensions) {
            (extension as DescriptorExtension).collectConstructors(
                clazz,
                name,
                result,
                c
            )
        }
    }

    override fun collectProperties(
        clazz: ClassDescriptor,
        name: Name,
        result: ArrayList<PropertyDescriptor>,
        c: LazyContext
    ) {
        for (extension in ExtensionRegistry.extensions) {
            (extension as DescriptorExtension).collectProperties(
                clazz,
                name,
                result,
                c
            )
        }
    }

    override fun getFunctionNames(clazz: ClassDescriptor, c: LazyContext): ArrayList<Name> {
        // A new list per call, so callers never share the returned list with each other or with
        // the extensions.
        val names = ArrayList<Name>()
        for (extension in ExtensionRegistry.extensions) {
            // Each extension's names are merged through CollectionJoiner.addAll; an empty registry
            // returns an empty list.
            CollectionJoiner.addAll(
                names,
                (extension as DescriptorExtension).getFunctionNames(clazz, c)
            )
        }
        return names
    }

    override fun getPropertyNames(clazz: ClassDescriptor, c: LazyContext): ArrayList<Name> {
        val names = ArrayList<Name>()
        for (extension in ExtensionRegistry.extensions) {
            CollectionJoiner.addAll(
                names,
                (extension as DescriptorExtension).getPropertyNames(clazz, c)
            )
        }
        return names
    }

    override fun getClassNames(clazz: ClassDescriptor, c: LazyContext): ArrayList<Name> {
        val names = ArrayList<Name>()
        for (extension in ExtensionRegistry.extensions) {
            CollectionJoiner.addAll(
                names,
                (extension as DescriptorExtension).getClassNames(clazz, c)
            )
        }
        return names
    }

    /**
     * Chained left to right: with extensions [A, B] the result is
     * B.transformProperty(A.transformProperty(property)). With no extensions the input property is
     * returned unchanged, and a null clazz is passed through to every extension.
     */
    override fun transformProperty(clazz: ClassDescriptor?, property: PropertyDescriptor, c: LazyContext): PropertyDescriptor {
        var p = property
        for (extension in ExtensionRegistry.extensions) {
            p = (extension as DescriptorExtension).transformProperty(clazz, p, c)
        }
        return p
    }
}
