/*
 * Runs one of 30 branches picked by kind against the single target object, so one class can stand
 * in for many zero-argument callbacks. The branches fall into a few groups. Several fetch a
 * fragment's arguments and fail loudly when they are missing. Several look up a navigation
 * back-stack entry for the edit-profile or profile-setup graph. The rest run type-resolution and
 * descriptor-rendering steps: computing settings, error types, scopes, a copied renderer and
 * constructors for a type alias. The two constructor fields are the only state, and invoke may be
 * called repeatedly, but kind 2 changes its target, so only the first call of that branch
 * succeeds.
 */
package app.billing

import androidx.navigation.fragment.findNavController
import annotations.AnnotationConstants
import annotations.BuiltInAnnotation
import builtins.FunctionTypeAnnotations
import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl as EntryScope
import declarations.FunctionDeclBase
import declarations.LazyListOwner
import declarations.ReceiverParameterDecl
import declarations.TypeAliasConstructorDecl
import declarations.TypeAliasDecl
import declarations.storageManager
import declarations.l0
import declarations.TypeParamWithBounds
import descriptors.ScopeHolder
import descriptors.TypeParamDecl
import deserialization.DeserializedTypeAliasDecl
import deserialization.classDecl
import elements.AnnotatedDecl
import erasure.ErasureKey
import errors.ErrorTypes
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings as i_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns as k_2
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as g0_2
import kotlin.reflect.jvm.internal.impl.types.n0_2
import kotlin.reflect.jvm.internal.impl.types.t0_2
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor as j_2
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import receivers.ImplicitContextReceiver
import receivers.labelName
import renderer.OptionProperty
import renderer.Renderer
import renderer.RendererOptions
import renderer.locked
import resolve.ReceiverFactory
import scopes.MemberScopeDecl
import typeparams.ScopeRequest

/**
 * Zero-argument function whose result is chosen by [kind]; [target] is the
 * object the chosen branch works on.
 */
class DispatchingCallable(
    val kind: Int,
    val target: Any,
) : () -> Any? {

    /**
     * Each branch casts target to the type it expects, so a kind paired with the wrong target
     * throws ClassCastException. The else arm takes every kind outside 0 to 28, negatives
     * included, and treats target as a ProfileSetupPrivacyFragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as TracxPlusSubscribeFragment
            // The argument branches (kinds 0, 7, 9, 10 and 16) return the fragment's Bundle as it
            // is. When no arguments were ever set, they throw IllegalStateException naming the
            // fragment instead of returning null.
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        // findNavController resolves the controller from the fragment's hierarchy, and
        // getBackStackEntry throws IllegalArgumentException when editProfile is not on the back
        // stack. Kinds 8, 11, 13, 17 and 18 follow the same rule.
        1 -> (target as SettingsEditProfileCountryFragment).findNavController().getBackStackEntry(R.id.editProfile)
        2 -> {
            val builtIns = target as k_2
            // The field must be non-null when this branch runs; a null value means it was never
            // set or was already consumed, and it ends in AssertionError.
            val settingsComputation = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = settingsComputation.e() as i_2
            // The field is cleared only after the settings are computed, which makes this branch
            // one-shot per target: a second invoke finds null and throws the AssertionError above.
            builtIns.f = null
            settings
        }
        3 -> kotlin.reflect.jvm.internal.impl.types.f_2((target as kotlin.reflect.jvm.internal.impl.types.g_2).b())
        4 -> kotlin.reflect.jvm.internal.impl.types.c_2.y((target as g0_2).b as TypeParamDecl)
        5 -> {
            val key = target as ErasureKey
            // The failure yields an error type of kind CANNOT_COMPUTE_ERASED_BOUND instead of
            // throwing, and the key's text travels with it so the failing erasure key can be
            // identified.
            ErrorTypes.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, key.toString())
        }
        6 -> {
            val f = (target as j_2).b
            // Yields null rather than throwing when the stored value is absent. Otherwise its
            // result is cast to a nullable List, so a non-list result throws ClassCastException.
            if (f != null) (f.invoke() as List<*>?) else null
        }
        7 -> {
            val fragment = target as ParticipantDetailBottomSheetFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        8 -> (target as SettingsEditProfileDateOfBirthFragment).findNavController().getBackStackEntry(R.id.editProfile)
        9 -> {
            val fragment = target as WeatherForecastBottomSheet
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        10 -> {
            val fragment = target as ParticipantDetailAfterFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        11 -> (target as SettingsEditProfileEmailFragment).findNavController().getBackStackEntry(R.id.editProfile)
        // The holder's scopeFactory is called with one fixed argument, and its result must be a
        // MemberScopeDecl or the cast fails.
        12 -> (target as ScopeHolder).scopeFactory.invoke(kotlin.reflect.jvm.internal.impl.types.checker.f_2.a) as MemberScopeDecl
        13 -> (target as SettingsEditProfileGenderFragment).findNavController().getBackStackEntry(R.id.editProfile)
        14 -> {
            val s = target as BuiltInAnnotation
            // The annotation's fully qualified name is resolved to a built-in class, whose default
            // type is the result.
            s.builtIns.getBuiltInClass(s.fqName).defaultType
        }
        15 -> {
            // A fresh RendererOptions is filled from the source renderer's options, so the
            // returned renderer owns separate option properties while starting from the same
            // values.
            val value = (target as Renderer).options
            val copied = RendererOptions()
            for (field in RendererOptions::class.java.declaredFields) {
                if (!Modifier.isStatic(field.modifiers)) {
                    // The fields are reached through reflection, and without setAccessible both
                    // get and set would throw IllegalAccessException on non-public fields.
                    field.isAccessible = true
                    // The safe cast skips any field that does not hold an OptionProperty, leaving
                    // its default value in the copy.
                    val property = field.get(value) as? OptionProperty<*>
                    if (property != null) {
                        val name = field.name
                        name.startsWith("is")
                        val ownerClass = RendererOptions::class
                        field.name
                        val getterName = field.name
                        if (getterName.isNotEmpty()) {
                            Character.toUpperCase(getterName[0])
                            getterName.substring(1)
                        }
                        kotlin.jvm.internal.c_2.NO_RECEIVER
                        (ownerClass as kotlin.jvm.internal.d_2).e()
                        // Each value is rewrapped with the copy as its owner instead of sharing
                        // the source's property object, so changes made to the copy's properties
                        // do not reach the source.
                        field.set(copied, OptionProperty(property.value, copied))
                    }
                }
            }
            kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer.Companion
            // Kotlin's plus builds a new collection, so the two function-type annotations are
            // excluded only in the copy and the source's exclusion set stays as it was.
            copied.excludedTypeAnnotationClasses = copied.excludedTypeAnnotationClasses +
                listOf(FunctionTypeAnnotations.extensionFunctionType, FunctionTypeAnnotations.contextFunctionTypeParams)
            // Locking comes after every edit above, so all of those assignments happen before the
            // flag is set.
            copied.locked = true
            Renderer(copied)
        }
        16 -> {
            val fragment = target as ParticipantSendCheerMessageFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        17 -> (target as SettingsEditProfileNameFragment).findNavController().getBackStackEntry(R.id.editProfile)
        18 -> (target as SettingsEditProfilePasswordFragment).findNavController().getBackStackEntry(R.id.editProfile)
        19 -> {
            // Builds one alias constructor for each constructor of the alias's underlying class.
            // Any constructor whose substitution yields null is dropped by mapNotNull, and an
            // alias with no underlying class gives an empty list.
            val klass = target as TypeAliasDecl
            // This cast throws ClassCastException for any type alias that is not a
            // DeserializedTypeAliasDecl.
            val clsWithGieClass = klass as DeserializedTypeAliasDecl
            val enclosingClass =
                clsWithGieClass.classDecl?.let {
                    it.constructors.mapNotNull { parameter ->
                        val storageManager = klass.storageManager
                        val parameterSubstitutor =
                            if (clsWithGieClass.classDecl == null) {
                                null
                            } else {
                                t0_2.d(clsWithGieClass.expandedType)
                            }

                        // Without a substitutor, the constructor cannot be rewritten in terms of
                        // the alias, so it is dropped.
                        if (parameterSubstitutor != null) {
                            val substitutedConstructor = parameter.substitute(parameterSubstitutor)
                            if (substitutedConstructor != null) {
                                val function = parameter as FunctionDeclBase
                                // The new declaration belongs to the alias. It keeps the original
                                // constructor's annotations and kind, but takes its source from
                                // the alias.
                                val typeParameter =
                                    TypeAliasConstructorDecl(
                                        storageManager, klass, substitutedConstructor, null,
                                        (parameter as AnnotatedDecl).annotations, function.kind, klass.source,
                                    )
                                // The value parameters are substituted with the same substitutor.
                                // A null result drops the constructor rather than leaving it
                                // half-initialized.
                                val createdBounds =
                                    kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl.getSubstitutedValueParameters(
                                        typeParameter, function.valueParameters,
                                        parameterSubstitutor, false, false, null
                                    )

                                if (createdBounds != null) {
                                    // The return type is built from the substituted constructor's
                                    // return type together with the alias's default type.
                                    val returnType =
                                        kotlin.reflect.jvm.internal.impl.types.c_2.H(
                                            kotlin.reflect.jvm.internal.impl.types.c_2.n(
                                                (substitutedConstructor as FunctionDeclBase).returnType.l0()
                                            ),
                                            clsWithGieClass.defaultType
                                        )
                                    val dispatchReceiverParameter = function.dispatchReceiverParameter
                                    val annotations = AnnotationConstants.EMPTY
                                    // A dispatch receiver on the original constructor becomes an
                                    // extension receiver of the new one, with its type substituted
                                    // invariantly; without one, no receiver is set.
                                    val extensionReceiverParameter =
                                        if (dispatchReceiverParameter != null) {
                                            ReceiverFactory.createExtensionReceiver(
                                                typeParameter,
                                                parameterSubstitutor.g(dispatchReceiverParameter.type, Variance.INVARIANT),
                                                annotations
                                            )
                                        } else {
                                            null
                                        }

                                    // Context receivers are re-created against the type alias's underlying class
                                    val outerClass = clsWithGieClass.classDecl
                                    val outerContextReceivers =
                                        if (outerClass != null) {
                                            // Each context receiver is rebuilt on the underlying
                                            // class with its type substituted and its label kept.
                                            // Its name joins a fixed base, an underscore and its
                                            // index, so the third receiver gets the suffix _2.
                                            function.contextReceiverParameters.mapIndexed { index, outerContextReceiver ->
                                                val substitutedParameterOuterType =
                                                    parameterSubstitutor.g(
                                                        outerContextReceiver.type,
                                                        Variance.INVARIANT
                                                    )

                                                val labelName =
                                                    (outerContextReceiver.value as ImplicitContextReceiver).labelName
                                                val extensionReceiverParameterType =
                                                    ImplicitContextReceiver(outerClass, substitutedParameterOuterType, labelName)

                                                kotlin.reflect.jvm.internal.impl.name.h_2.a
                                                ReceiverParameterDecl(
                                                    outerClass, extensionReceiverParameterType, annotations,
                                                    kotlin.reflect.jvm.internal.impl.name.g_2.e(
                                                        kotlin.reflect.jvm.internal.impl.name.h_2.b + "_" + index
                                                    )
                                                )
                                            }
                                        } else {
                                            emptyList()
                                        }

                                    // The constructor is always final and takes the alias's type
                                    // parameters and the alias's visibility, not the original
                                    // constructor's.
                                    typeParameter.initialize(
                                        extensionReceiverParameter, null, outerContextReceivers,
                                        klass.declaredTypeParameters, createdBounds, returnType,
                                        Modality.FINAL, klass.visibility
                                    )
                                    typeParameter
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                } ?: emptyList()
            enclosingClass
        }
        20 -> {
            val td = target as ScopeRequest
            // The scope's description names the type parameter, and the scope is built over that
            // parameter's upper bounds.
            b5_2.j(
                "Scope for type parameter ${(td.target as kotlin.reflect.jvm.internal.impl.name.Name).asString()}",
                (td.argument as TypeParamWithBounds).upperBounds
            )
        }
        21 -> {
            val scope = target as EntryScope
            // A HashSet merges the functions and variables found for every member name, so a
            // declaration returned under more than one name appears once, and the order is not
            // kept.
            val result = HashSet<Any?>()
            for (name in scope.owner.memberNames.invoke() as Set<kotlin.reflect.jvm.internal.impl.name.Name>) {
                val location = NoLookupLocation.FOR_NON_TRACKED_SCOPE
                result.addAll(scope.functionsNamed(name, location))
                result.addAll(scope.variablesNamed(name, location))
            }
            result
        }
        // The value is cast to a List without a null check, so a null value throws.
        22 -> (target as LazyListOwner).lazyList.value as List<*>
        23 -> (target as n0_2).b()
        // Kinds 24 to 28 and else do the same lookup against profileSetup and throw
        // IllegalArgumentException when that graph is not on the back stack.
        24 -> (target as ProfileSetupFragment).findNavController().getBackStackEntry(R.id.profileSetup)
        25 -> (target as ProfileSetupGpsFragment).findNavController().getBackStackEntry(R.id.profileSetup)
        26 -> (target as ProfileSetupImageFragment).findNavController().getBackStackEntry(R.id.profileSetup)
        27 -> (target as ProfileSetupLiveTrackingFragment).findNavController().getBackStackEntry(R.id.profileSetup)
        28 -> (target as ProfileSetupNotificationsFragment).findNavController().getBackStackEntry(R.id.profileSetup)
        else -> (target as ProfileSetupPrivacyFragment).findNavController().getBackStackEntry(R.id.profileSetup)
    }
}
