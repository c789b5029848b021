/*
 * Exposes two shared AnnotationQualifier instances, built from the enhanced nullability and
 * enhanced mutability annotation names, as static fields visible from Java.
 */
package qualifiers

import javanames.AnnotationNames
import qualifiers.AnnotationQualifier

object TypeQualifiers {
    @JvmField
    val NullabilityAnnotation = AnnotationQualifier(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)

    @JvmField
    val MutabilityAnnotation = AnnotationQualifier(AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)
}
