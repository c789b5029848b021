// kotlin-reflect's type members under the names R8 gave them in the compiled app (the decompiled reflection code,
// e.g. SharedHelper's upper-bound eraser, calls them so). Each forwards to the library member named beside it.
package app.kotlin.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** KotlinType.getConstructor() */
fun KotlinType.P(): TypeConstructor = constructor

/** KotlinType.getArguments() */
fun KotlinType.E(): List<TypeProjection> = arguments

/** KotlinType.unwrap() */
fun KotlinType.l0(): UnwrappedType = unwrap()

/** TypeConstructor.getDeclarationDescriptor() */
fun TypeConstructor.f(): ClassifierDescriptor? = declarationDescriptor

/** TypeProjection.getType() */
fun TypeProjection.b(): KotlinType = type

/** FlexibleType.lowerBound */
val FlexibleType.b: SimpleType get() = lowerBound

/** FlexibleType.upperBound */
val FlexibleType.c: SimpleType get() = upperBound

/** TypeSubstitutor.getSubstitution() */
fun TypeSubstitutor.f(): TypeSubstitution = substitution

/** TypeSubstitutor.safeSubstitute(type, howThisTypeIsUsed) */
fun TypeSubstitutor.g(type: KotlinType, variance: Variance): KotlinType = safeSubstitute(type, variance)

/** TypeSubstitution.get(key) */
fun TypeSubstitution.d(key: KotlinType): TypeProjection? = get(key)

/** TypeProjection.isStarProjection() */
fun TypeProjection.c(): Boolean = isStarProjection

/** TypeProjection.getProjectionKind() */
fun TypeProjection.a(): Variance = projectionKind

/** UnwrappedType.refine(kotlinTypeRefiner) */
fun UnwrappedType.t0(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)
