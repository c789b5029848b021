package descriptors

/** kotlin-reflect's TypeParameterDescriptor, under the name the decompiled reflection code (DispatchingCallable) uses. */
typealias TypeParamDecl = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** kotlin-reflect's member descriptors under the names the decompiled reflection code (profile.setup.LazyProvider) uses. */
typealias CallableMember = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
typealias FunctionMember = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias PropertyMember = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
typealias Declaration = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** kotlin-reflect's TypeParameterDescriptor under the name app.util3.CommonUtils (isAlwaysNonNull) uses. */
typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
