// bx.a_2(...) as R8's JavaResolverComponents constructor: R8's class has 22 fields; the library's has two more,
// the JavaResolverCache (R8's copy is made only with JavaResolverCache.EMPTY, as LazyJavaClassDescriptor.copy
// does) and the SyntheticJavaPartsProvider (an empty composite, as the library's default EMPTY is).
package bx

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

/**
 * Passes the 22 parameters to the JavaResolverComponents constructor in their own order and fills
 * its two remaining slots itself: JavaResolverCache.EMPTY as the seventh argument, between the
 * error reporter and the property initializer evaluator, and a CompositeSyntheticJavaPartsProvider
 * built from an empty list as the last. The arguments are positional, so a new or moved parameter
 * has to go to the matching constructor slot; no caller can pass its own cache or synthetic parts
 * provider through this function.
 */
fun a_2(
    storageManager: StorageManager,
    finder: JavaClassFinder,
    kotlinClassFinder: KotlinClassFinder,
    deserializedDescriptorResolver: DeserializedDescriptorResolver,
    signaturePropagator: SignaturePropagator,
    errorReporter: ErrorReporter,
    javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    samConversionResolver: SamConversionResolver,
    sourceElementFactory: JavaSourceElementFactory,
    moduleClassResolver: ModuleClassResolver,
    packagePartProvider: PackagePartProvider,
    supertypeLoopChecker: SupertypeLoopChecker,
    lookupTracker: LookupTracker,
    module: ModuleDescriptor,
    reflectionTypes: ReflectionTypes,
    annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    signatureEnhancement: SignatureEnhancement,
    javaClassesTracker: JavaClassesTracker,
    settings: JavaResolverSettings,
    kotlinTypeChecker: NewKotlinTypeChecker,
    javaTypeEnhancementState: JavaTypeEnhancementState,
    javaModuleResolver: JavaModuleAnnotationsProvider,
): JavaResolverComponents = JavaResolverComponents(
    storageManager, finder, kotlinClassFinder, deserializedDescriptorResolver, signaturePropagator, errorReporter,
    JavaResolverCache.EMPTY, javaPropertyInitializerEvaluator, samConversionResolver, sourceElementFactory,
    moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker, module, reflectionTypes,
    annotationTypeQualifierResolver, signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker,
    javaTypeEnhancementState, javaModuleResolver, CompositeSyntheticJavaPartsProvider(emptyList()),
)
