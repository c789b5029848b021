// annotations.BuiltInAnnotation (app.billing.DispatchingCallable kind 14, the lazy type of the annotation:
// `builtIns.getBuiltInClass(fqName).defaultType`): kotlin-reflect's BuiltInAnnotationDescriptor. Its private builtIns
// is in app/billing/DispatchingCallableNames.kt.
package annotations

typealias BuiltInAnnotation = kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
