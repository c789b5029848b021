// The name javanames.AnnotationNames for kotlin-reflect's JvmAnnotationNames (the FqNames of the annotations the
// Java type enhancement puts on enhanced types), as qualifiers.TypeQualifiers reads them.
package javanames

typealias AnnotationNames = kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
