// kotlin-reflect's descriptor types under the names the decompiled reflection code (app.profile3.FragmentActionDispatcher:
// a type alias constructor's lazy copy, kinds 2 and 3) imports them from.
package app.template

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias FunctionDescriptorBase = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
typealias ReceiverParameter = ReceiverParameterDescriptor
typealias AliasConstructorDescriptor = TypeAliasConstructorDescriptorImpl
typealias AliasDeclarationBase = TypeAliasDescriptor
typealias ClassConstructor = kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
typealias SourcedDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource

/** The functions this one overrides (overriddenDescriptors). */
fun FunctionDescriptor.overriddenMembers(): Collection<FunctionDescriptor> = overriddenDescriptors

/** The dispatch receiver of the function. */
val FunctionDescriptor.receiverParameter: ReceiverParameterDescriptor?
    get() = dispatchReceiverParameter

/** The type alias the constructor belongs to. */
val TypeAliasConstructorDescriptorImpl.typeAlias: TypeAliasDescriptor
    get() = typeAliasDescriptor

/** The constructor's storage manager (a private field of the library class, read as it stands). */
val TypeAliasConstructorDescriptorImpl.storageManager: StorageManager
    get() = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredField("storageManager").let {
        it.isAccessible = true
        it.get(this) as StorageManager
    }
