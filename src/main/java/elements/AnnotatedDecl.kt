package elements

/** kotlin-reflect's Annotated (a declaration with annotations), under the name the decompiled reflection code uses. */
typealias AnnotatedDecl = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
