package app.reflect

/**
 * The stdlib's KTypeBase (a KType that may already know its java.lang.reflect.Type, as kotlin-reflect's KTypeImpl
 * does), under the names app.ui.common.UiHelpers.resolveJavaType (the stdlib's KType.javaType) checks and casts.
 */
typealias JavaTypeHolder = kotlin.jvm.internal.KTypeBase

/** The same type as the cast target of UiHelpers.resolveJavaType (its cached Java type is read as javaTypeCache). */
typealias ReflectTypeImpl = kotlin.jvm.internal.KTypeBase
