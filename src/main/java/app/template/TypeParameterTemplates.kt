package app.template

import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * kotlin-reflect's AbstractTypeParameterDescriptor, whose default type app.profile3.FragmentActionDispatcher kind 1
 * computes (a type with no arguments over the parameter's type constructor and a lazy scope of its upper bounds).
 */
typealias TemplateService = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor

/**
 * kotlin-reflect's LazyScopeAdapter(storageManager, getScope), built from a decompiled () -> Any? computation that
 * yields the scope (FragmentActionDispatcher kind 1: DispatchingCallable kind 20, the upper bounds' scope).
 */
fun LazyScope(storageManager: StorageManager, computation: () -> Any?): MemberScope =
    LazyScopeAdapter(storageManager) { computation() as MemberScope }
