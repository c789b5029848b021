package app.ui.common

import kotlin.reflect.KProperty1
import kotlin.reflect.KTypeProjection

/**
 * What kotlin's ReflectionFactory.property1 (R8 kotlin.jvm.internal.a0_2.f) returns for a property reference: the
 * KProperty1 (CommonHelpers.reflectionFunction).
 */
typealias LiveDataHost = KProperty1<*, *>
