/*
 * Package-level lookup contract: resolves a class id to its descriptor, lists the fragments of a
 * fully qualified package, and tests whether a package has a member with a given simple name.
 */
package app.kotlin.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface PackageDescriptorProvider {
    ClassDescriptor getClassDescriptor(ClassId classId);

    Collection getPackageFragments(FqName fqName);

    boolean hasPackageMember(FqName fqName, Name name);
}
