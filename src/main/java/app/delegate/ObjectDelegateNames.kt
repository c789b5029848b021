package app.delegate

import com.google.android.material.behavior.SwipeDismissBehavior

/*
 * The names of material's SwipeDismissBehavior that ObjectDelegate.slideOutView (the behavior's accessibility dismiss
 * action, inlined by R8) reads: w(view) = canSwipeDismissView(view) (public); d = swipeDirection (package-private: by
 * reflection, decision T).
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
