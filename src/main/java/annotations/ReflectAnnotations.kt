// kotlin-reflect's annotation types under the package name the decompiled reflection code (app.billing.DispatchingCallable) imports them from.
package annotations

/** kotlin-reflect's Annotations (its companion holds EMPTY). */
typealias AnnotationConstants = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
