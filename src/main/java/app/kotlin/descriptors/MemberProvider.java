/*
 * Tests whether a class descriptor holds a given member descriptor.
 */
package app.kotlin.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public interface MemberProvider {
    boolean hasMember(ClassDescriptor classDescriptor, MemberDescriptor name);
}
