@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlin-reflect's descriptor implementations under the package name the decompiled reflection code
// (app.billing.DispatchingCallable, kind 19: a type alias's constructors) imports them from.
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias FunctionDeclBase = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
typealias TypeAliasDecl = AbstractTypeAliasDescriptor
typealias TypeAliasConstructorDecl = kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
typealias TypeParamWithBounds = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias ReceiverParameterDecl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl

/** The type alias's storage manager (a protected member of the library class, read as it stands). */
val AbstractTypeAliasDescriptor.storageManager: StorageManager
    get() = AbstractTypeAliasDescriptor::class.java.getDeclaredMethod("getStorageManager").let {
        it.isAccessible = true
        it.invoke(this) as StorageManager
    }
