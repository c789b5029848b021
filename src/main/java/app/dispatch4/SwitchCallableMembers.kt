@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

// R8 member names that SwitchCallable (an R8-merged class: app lambdas and kotlin-reflect internals) calls on
// library classes, each forwarding to the member it stands for.

/** NavBackStackEntry's impl (R8 field h); SwitchCallable reads only its default view-model factory through it. */
internal val NavBackStackEntry.h: NavBackStackEntry get() = this

/** The back-stack entry's default view-model factory (R8 field m of the entry's impl). */
internal val NavBackStackEntry.m: ViewModelProvider.Factory get() = defaultViewModelProviderFactory

/** LazyJavaResolverContext.components */
internal val LazyJavaResolverContext.b: JavaResolverComponents get() = components

/** LazyJavaResolverContext.typeParameterResolver */
internal val LazyJavaResolverContext.c: TypeParameterResolver get() = typeParameterResolver

/** LazyJavaResolverContext.delegateForDefaultTypeQualifiers (internal to the library, read as it stands). */
@Suppress("UNCHECKED_CAST")
internal val LazyJavaResolverContext.d: Lazy<JavaTypeQualifiersByElementType?>
    get() = LazyJavaResolverContext::class.java.getDeclaredField("delegateForDefaultTypeQualifiers").let {
        it.isAccessible = true
        it.get(this) as Lazy<JavaTypeQualifiersByElementType?>
    }

/** JavaResolverComponents.module */
internal val JavaResolverComponents.o: ModuleDescriptor get() = module

/** JavaResolverComponents.annotationTypeQualifierResolver */
internal val JavaResolverComponents.q: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver

/** AnnotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaults, annotations) */
internal fun AnnotationTypeQualifierResolver.b(
    defaults: JavaTypeQualifiersByElementType?,
    annotations: Annotations,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(defaults, annotations)

/** KFunctionImpl.container */
internal val KFunctionImpl.h: KDeclarationContainerImpl get() = container

/** KFunctionImpl's JVM signature (a private field of the library class, read as it stands). */
internal val KFunctionImpl.i: String
    get() = KFunctionImpl::class.java.getDeclaredField("signature").let {
        it.isAccessible = true
        it.get(this) as String
    }

/** KDeclarationContainerImpl.constructorDescriptors */
internal fun KDeclarationContainerImpl.s(): Collection<ConstructorDescriptor> = constructorDescriptors

/** KDeclarationContainerImpl.getFunctions(name) */
internal fun KDeclarationContainerImpl.t(name: Name): Collection<FunctionDescriptor> = getFunctions(name)

/** ConstructorDescriptor.isPrimary */
internal fun ConstructorDescriptor.y(): Boolean = isPrimary

/** ConstructorDescriptor.containingDeclaration */
internal fun ConstructorDescriptor.m(): ClassifierDescriptorWithTypeParameters = containingDeclaration

/** JvmFunctionSignature.asString() */
internal fun JvmFunctionSignature.c(): String = asString()

/** KTypeImpl.type */
internal val KTypeImpl.a: KotlinType get() = type

/** KotlinType.arguments */
internal fun KotlinType.E(): List<TypeProjection> = arguments

/** TypeProjection.isStarProjection */
internal fun TypeProjection.c(): Boolean = isStarProjection

/** TypeProjection.type */
internal fun TypeProjection.b(): KotlinType = type

/** TypeProjection.projectionKind */
internal fun TypeProjection.a(): Variance = projectionKind

/** KTypeProjection.STAR */
internal val KTypeProjection.Companion.c: KTypeProjection get() = STAR

/** KTypeParameterImpl.descriptor */
internal val KTypeParameterImpl.a: TypeParameterDescriptor get() = descriptor

/** DeclarationDescriptor.containingDeclaration */
internal fun DeclarationDescriptor.m_3(): DeclarationDescriptor = containingDeclaration!!

/** DeserializedMemberDescriptor.containerSource */
internal fun DeserializedMemberDescriptor.Y(): DeserializedContainerSource? = containerSource

/** ReflectKotlinClass.klass */
internal val ReflectKotlinClass.a: Class<*> get() = klass

/** DeclarationDescriptor.accept(visitor, data) */
internal fun <R, D> DeclarationDescriptor.z0(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
    accept(visitor, data)

/** LazyJavaClassDescriptor.jClass */
internal val LazyJavaClassDescriptor.h: ReflectJavaClass get() = jClass as ReflectJavaClass

/** WeatherAlert2.detailsUrl (R8 field f, the sixth field): what a click on the alert card hands on. */
internal val app.event.model.WeatherAlert2.f: String get() = detailsUrl

// JavaResolverComponents' fields in R8's order (g, javaResolverCache, and syntheticPartsProvider are not among them).
internal val JavaResolverComponents.a get() = storageManager
internal val JavaResolverComponents.b get() = finder
internal val JavaResolverComponents.c get() = kotlinClassFinder
internal val JavaResolverComponents.d get() = deserializedDescriptorResolver
internal val JavaResolverComponents.e get() = signaturePropagator
internal val JavaResolverComponents.f get() = errorReporter
internal val JavaResolverComponents.h get() = javaPropertyInitializerEvaluator
internal val JavaResolverComponents.i: kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
    get() = JavaResolverComponents::class.java.getDeclaredField("samConversionResolver").let {
        it.isAccessible = true
        it.get(this) as kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
    }
internal val JavaResolverComponents.j get() = sourceElementFactory
internal val JavaResolverComponents.k get() = moduleClassResolver
internal val JavaResolverComponents.l get() = packagePartProvider
internal val JavaResolverComponents.m get() = supertypeLoopChecker
internal val JavaResolverComponents.n get() = lookupTracker
internal val JavaResolverComponents.p get() = reflectionTypes
internal val JavaResolverComponents.r get() = signatureEnhancement
internal val JavaResolverComponents.s get() = javaClassesTracker
internal val JavaResolverComponents.t get() = settings
internal val JavaResolverComponents.u get() = kotlinTypeChecker
internal val JavaResolverComponents.v get() = javaTypeEnhancementState
internal val JavaResolverComponents.w get() = javaModuleResolver

/** LazyJavaPackageFragmentProvider's context (its private field c, read as it stands). */
internal val LazyJavaPackageFragmentProvider.a: LazyJavaResolverContext
    get() = LazyJavaPackageFragmentProvider::class.java.getDeclaredField("c").let {
        it.isAccessible = true
        it.get(this) as LazyJavaResolverContext
    }

/** ModuleDescriptor.builtIns */
internal fun ModuleDescriptor.e(): kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns = builtIns

/** KotlinBuiltIns.builtInsModule */
internal fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.l(): ModuleDescriptor = builtInsModule

/** ClassDescriptor.defaultType */
internal fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.p(): KotlinType = defaultType

/** LazyJavaClassDescriptor's outer context (its private field outerContext, read as it stands). */
internal val LazyJavaClassDescriptor.j: LazyJavaResolverContext
    get() = LazyJavaClassDescriptor::class.java.getDeclaredField("outerContext").let {
        it.isAccessible = true
        it.get(this) as LazyJavaResolverContext
    }

/** JvmBuiltInClassDescriptorFactory's module (its private field moduleDescriptor, read as it stands). */
internal val kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory.a: ModuleDescriptor
    get() = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory::class.java
        .getDeclaredField("moduleDescriptor").let {
            it.isAccessible = true
            it.get(this) as ModuleDescriptor
        }

/** JvmBuiltInClassDescriptorFactory's computeContainingDeclaration (private field, read as it stands). */
@Suppress("UNCHECKED_CAST")
internal val kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory.b:
    (ModuleDescriptor) -> DeclarationDescriptor
    get() = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory::class.java
        .getDeclaredField("computeContainingDeclaration").let {
            it.isAccessible = true
            it.get(this) as (ModuleDescriptor) -> DeclarationDescriptor
        }

/** ModuleDescriptor.builtIns (R8 field d of the module) */
internal val ModuleDescriptor.d: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns get() = builtIns

/** KotlinBuiltIns.anyType */
internal fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.e(): KotlinType = anyType

/** ClassDescriptorImpl.initialize(memberScope, constructors, primaryConstructor) */
internal fun kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl.E(
    memberScope: kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope,
    constructors: Set<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor>,
    primaryConstructor: kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor?,
) = initialize(memberScope, constructors, primaryConstructor)

/** JvmBuiltInsCustomizer's settings (its private getSettings(), called as it stands). */
internal fun kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer.g():
    kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings =
    kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").let {
        it.isAccessible = true
        it.invoke(this) as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings
    }

/** JvmBuiltIns.Settings.ownerModuleDescriptor */
internal val kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings.a: ModuleDescriptor
    get() = ownerModuleDescriptor

/** JvmPackagePartSource.knownJvmBinaryClass */
internal val kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource.c:
    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass?
    get() = knownJvmBinaryClass

/** NewCapturedTypeConstructor's lazy supertypes (its private _supertypes delegate, read as it stands). */
@Suppress("UNCHECKED_CAST")
internal val kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor.e:
    Lazy<List<kotlin.reflect.jvm.internal.impl.types.UnwrappedType>>
    get() = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor::class.java
        .getDeclaredField("_supertypes\$delegate").let {
            it.isAccessible = true
            it.get(this) as Lazy<List<kotlin.reflect.jvm.internal.impl.types.UnwrappedType>>
        }

/** Http2Reader.nextFrame(requireSettings, handler): the reader loop's handler is the R8-merged runnable itself. */
internal fun okhttp3.internal.http2.Http2Reader.c(requireSettings: Boolean, handler: Any): Boolean =
    nextFrame(requireSettings, handler as okhttp3.internal.http2.Http2Reader.Handler)

/** Http2Connection.close(connectionCode, streamCode, cause) (internal to OkHttp, called as it stands). */
internal fun okhttp3.internal.http2.Http2Connection.c(
    connectionCode: okhttp3.internal.http2.ErrorCode,
    streamCode: okhttp3.internal.http2.ErrorCode,
    cause: java.io.IOException?,
) {
    okhttp3.internal.http2.Http2Connection::class.java.getDeclaredMethod(
        "close\$okhttp",
        okhttp3.internal.http2.ErrorCode::class.java,
        okhttp3.internal.http2.ErrorCode::class.java,
        java.io.IOException::class.java,
    ).invoke(this, connectionCode, streamCode, cause)
}

/** LazyWrappedType's lazy value (its private field lazyValue, read as it stands). */
@Suppress("UNCHECKED_CAST")
internal val kotlin.reflect.jvm.internal.impl.types.LazyWrappedType.c:
    kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<KotlinType>
    get() = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType::class.java.getDeclaredField("lazyValue").let {
        it.isAccessible = true
        it.get(this) as kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<KotlinType>
    }

/** NotNullLazyValue.invoke() */
internal fun <T : Any> kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T>.e(): T = invoke()

/**
 * KTypeParameterImpl's toKClassImpl (private in the library; R8 static z1_2.b): the KClassImpl of the class a type
 * parameter is declared in, through the class's Java class. Typed as the alias hw.e0_2: KClassImpl is internal to
 * the library, and the typealias makes calls from other files typed.
 */
internal fun typeParameterContainerClass(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor): hw.e0_2 =
    (descriptor.toJavaClass()?.kotlin
        ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError("Type parameter container is not resolved: " + descriptor.containingDeclaration))
        as kotlin.reflect.jvm.internal.KClassImpl<*>

/** ClassId.asString() (R8's `b()`), as kind 2's inline-class constructor signature maps it to a descriptor. */
fun kotlin.reflect.jvm.internal.impl.name.ClassId.b(): String = asString()

/** JavaAnnotationDescriptor.fqName (R8 field a), SwitchCallable kind 0. */
internal val kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor.a:
    kotlin.reflect.jvm.internal.impl.name.FqName
    get() = fqName

/** KotlinBuiltIns.getBuiltInClassByFqName(fqName), SwitchCallable kind 0. */
internal fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.j(
    fqName: kotlin.reflect.jvm.internal.impl.name.FqName,
): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor = getBuiltInClassByFqName(fqName)

/** LazyJavaPackageScope's owner package fragment (its private field ownerDescriptor, read as it stands), kind 5. */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.o:
    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
    get() = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope::class.java
        .getDeclaredField("ownerDescriptor").let {
            it.isAccessible = true
            it.get(this) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
        }

/** LazyJavaPackageFragment.fqName (R8 field e), kind 5. */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment.e:
    kotlin.reflect.jvm.internal.impl.name.FqName
    get() = fqName
