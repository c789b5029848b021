@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlin-reflect's descriptor implementations under the package name the decompiled reflection code
// (app.billing.DispatchingCallable, kind 19: a type alias's constructors) imports them from.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias FunctionDeclBase = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
typealias TypeAliasDecl = AbstractTypeAliasDescriptor
typealias TypeParamWithBounds = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias ReceiverParameterDecl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl

/** The type alias's storage manager (a protected member of the library class, read as it stands). */
val AbstractTypeAliasDescriptor.storageManager: StorageManager
    get() = AbstractTypeAliasDescriptor::class.java.getDeclaredMethod("getStorageManager").let {
        it.isAccessible = true
        it.invoke(this) as StorageManager
    }

/** KotlinType.unwrap() under its R8 name. */
fun kotlin.reflect.jvm.internal.impl.types.KotlinType?.l0(): kotlin.reflect.jvm.internal.impl.types.UnwrappedType = this!!.unwrap()

/**
 * A type alias's constructor over [underlyingConstructor] (TypeAliasConstructorDescriptorImpl's constructor, private in the
 * library: called as it stands, by reflection); initialize() completes it, as the caller does.
 */
fun TypeAliasConstructorDecl(
    storageManager: StorageManager,
    typeAliasDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor,
    underlyingConstructor: kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor,
    original: kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor?,
    annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations,
    kind: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind,
    source: kotlin.reflect.jvm.internal.impl.descriptors.SourceElement,
): kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl =
    kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
        StorageManager::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind::class.java,
        kotlin.reflect.jvm.internal.impl.descriptors.SourceElement::class.java,
    ).let {
        it.isAccessible = true
        it.newInstance(storageManager, typeAliasDescriptor, underlyingConstructor, original, annotations, kind, source)
    }
