package app.kotlin.descriptors;

import declarations.ClassDescriptor;

import members.MemberDescriptor;

public interface MemberProvider {
    /**
     * Tells whether a class has the given member.
     */
    boolean hasMember(ClassDescriptor classDescriptor, MemberDescriptor name);
}
