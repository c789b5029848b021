/*
 * Concrete descriptor that adds nothing to DescriptorBase: its only constructor forwards the
 * owning class descriptor, original, annotations, flag, member kind and MapTagData unchanged, in
 * the order the base constructor takes them.
 */
package app.kotlin.comparison;

import annotations.Annotations;

import declarations.BaseDescriptor;

import declarations.ClassDescriptor;

import declarations.MapTagData;

import impl.DescriptorBase;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class ShaderDescriptor extends DescriptorBase {
    public ShaderDescriptor(ClassDescriptor classDescriptor, BaseDescriptor original, Annotations annotations, boolean flag, CallableMemberDescriptor$Kind kind, MapTagData mapTagData) {
        super(classDescriptor, original, annotations, flag, kind, mapTagData);
    }
}
