package errors

/** kotlin-reflect's ErrorUtils (createErrorType(kind, vararg details)), under the name the decompiled reflection code uses. */
typealias ErrorTypes = kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
