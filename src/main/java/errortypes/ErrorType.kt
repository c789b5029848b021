package errortypes

/** Invented name of the decompiled sources for kotlin-reflect's error type (types.error.ErrorType). */
typealias ErrorType = kotlin.reflect.jvm.internal.impl.types.error.ErrorType
