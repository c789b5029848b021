package app.delegate

import com.google.android.material.behavior.SwipeDismissBehavior

/*
 * The names of material's SwipeDismissBehavior that ObjectDelegate.slideOutView (the behavior's accessibility dismiss
 * action, inlined by R8) reads: w(view) = canSwipeDismissView(view) (public); d = swipeDirection (package-private: by
 * reflection).
 */

/** canSwipeDismissView(view) */
fun SwipeDismissBehavior<*>.w(view: android.view.View): Boolean = canSwipeDismissView(view)

/** swipeDirection */
val SwipeDismissBehavior<*>.d: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this)

// The kotlin-reflect names ObjectDelegate.getSuperclassDescriptors (kotlin-reflect's built-ins customizer walking the
// supertypes, inlined by R8) calls: TypeConstructor g() = getSupertypes(), f() = getDeclarationDescriptor();
// KotlinType P() = getConstructor().

/** getSupertypes() */
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.g(): Collection<kotlin.reflect.jvm.internal.impl.types.KotlinType> = supertypes

/** getDeclarationDescriptor() */
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.f(): kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? =
    declarationDescriptor

/** getConstructor() */
fun kotlin.reflect.jvm.internal.impl.types.KotlinType.P(): kotlin.reflect.jvm.internal.impl.types.TypeConstructor = constructor

/**
 * builtins.jvm.p_2 = kotlin-reflect's JvmBuiltInsCustomizer (final, in a kotlin.* package: no alias can be declared, so
 * ObjectDelegate's cast names the class itself); f(descriptor) = its private getJavaAnalogue(descriptor), by reflection
 * (no public API gives it). Null when the class has no Java analogue.
 */
fun kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer.f(
    descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? =
    kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer::class.java
        .getDeclaredMethod("getJavaAnalogue", kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor::class.java)
        .apply { isAccessible = true }
        .invoke(this, descriptor) as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor?
