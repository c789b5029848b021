package app.annotations

/** kotlin-reflect's annotation list of a descriptor, under the name app.analytics.ValueMap uses. */
typealias AnnotationSet = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
