/*
 * Lookup contract keyed by a class descriptor, returning raw collections of its constructors,
 * nested classes, supertypes, and the functions carrying a given name.
 */
package app.kotlin.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassDescriptorProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);

    Collection getSupertypes(ClassDescriptor classDescriptor);
}
