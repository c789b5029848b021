package nodes

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** getContainingDeclaration() (NodeTypeFilter: the declaration a type parameter belongs to) */
fun DeclarationDescriptor.container(): DeclarationDescriptor? = containingDeclaration
