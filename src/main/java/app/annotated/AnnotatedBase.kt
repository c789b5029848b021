package app.annotated

/** kotlin-reflect's Annotated (getAnnotations), under the name the decompiled reflection code uses. */
typealias AnnotatedBase = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
