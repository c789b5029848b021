// Names loading.*: kotlin-reflect's Java nullability annotation settings, as the app's copy of the library's report
// level lookup (app.websocket.SwitchLambda kind 4) names them.
package loading

import kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationsStatus
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates

typealias JavaNullabilityStatus = JavaNullabilityAnnotationsStatus

/** The library's nullability annotation states (NullabilityAnnotationStates' companion). */
object NullabilityStates {
    val EMPTY: NullabilityAnnotationStates<*> get() = ReflectCompanions.emptyNullabilityStates()
}

/** The library's special generic signatures (SpecialGenericSignatures' companion). */
object SpecialGenericSignatures {
    val SIGNATURE_TO_DEFAULT_VALUES_MAP: Map<String, *>
        get() = ReflectCompanions.signatureToDefaultValuesMap()
}

/** The library's default nullability annotation settings (its private NULLABILITY_ANNOTATION_SETTINGS, read by reflection). */
val nullabilityAnnotationSettings: NullabilityAnnotationStates<*>
    get() = Class.forName("kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationSettingsKt")
        .getDeclaredField("NULLABILITY_ANNOTATION_SETTINGS")
        .apply { isAccessible = true }
        .get(null) as NullabilityAnnotationStates<*>
