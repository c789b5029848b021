/*
 * Packs many unrelated small actions into one Function0: invoke switches on mode and casts target
 * and argument to whatever that branch needs. Branches build activity-scoped view-model factories
 * for fragments, build or substitute reflection descriptors, load annotations, navigate, run
 * callbacks and fit a map camera. Nothing is checked at construction, so a mode paired with the
 * wrong target or argument fails with ClassCastException only when invoke runs. The fields are
 * read-only, so repeated calls run the same branch on the same inputs.
 */
package app.profile3

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.actions.IntAction
import app.annotated.AnnotatedBase
import app.billing.DispatchingCallable
import app.camera.CameraUpdates
import app.collections.CollectionJoiner
import app.collections.CollectionUtils
import app.declarations.SubstitutableMember
import app.deserialized.DeserializedAlias
import app.deserialized.getTargetClass
import app.deserialized.a
import app.deserialized.b
import app.deserialized.container
import app.deserialized.context
import app.deserialized.DeserializedClassBase
import app.event.model.WeatherDay
import app.loaders.LoaderComponents
import app.loaders.annotationLoader
import app.loaders.loadEntryAnnotations
import app.loading.LoadContext
import app.metadata.NameTable
import androidx.navigation.NavBackStackEntry as NavEntry
import app.navigation.NavigationExtensions
import app.protos.EntryProto
import app.protos.TypeProto
import app.template.LazyScope
import java.util.LinkedHashSet
import app.template.AliasConstructorDescriptor
import app.template.AliasDeclarationBase
import app.template.ClassConstructor
import app.template.FunctionDescriptorBase
import app.template.ReceiverParameter
import app.template.SourcedDeclaration
import app.template.TemplateService
import app.template.overriddenMembers
import app.template.receiverParameter
import app.template.storageManager
import app.template.typeAlias
import app.util9.CommonUtilsKt
import explore.ExploreWeatherAction
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.i0_2
import kotlin.reflect.jvm.internal.impl.types.t0_2
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

class FragmentActionDispatcher : Function0<Any?> {
    /**
     * Selects the branch in invoke; 0 through 18 each have their own branch and every other value,
     * negative included, falls to the last one.
     */
    val mode: Int
    /**
     * What target and argument hold depends entirely on mode; for example, mode 12 expects an
     * ExploreFragment and a WeatherDay, and mode 18 expects a list of LatLng and a
     * ScreenSlideShareResultSelfieFragment.
     */
    val target: Any?
    val argument: Any?


    constructor(mode: Int, target: Any?, argument: Any?) {
        this.mode = mode
        this.target = target
        this.argument = argument
    }

    /**
     * Takes the same three values in reverse order, argument first and mode last, with argument
     * typed as SourcedDeclaration; both constructors fill the same fields, so invoke cannot tell
     * which one was used.
     */
    constructor(argument: SourcedDeclaration, target: Any?, mode: Int) {
        this.mode = mode
        this.argument = argument
        this.target = target
    }

    override fun invoke(): Any? {
        when (this.mode) {
            // Modes 0, 4 to 11, 13 and 17 share this shape: the fragment's activity and the
            // view-model factory of the resolved entry go to DefaultViewModelFactories.getActivityFactory.
            0 -> {
                var requireActivity: FragmentActivity =
                    (this.target as SettingsEditProfilePasswordFragment).requireActivity()
                // Reading value resolves the Lazy on first use, so the back-stack entry is looked
                // up when invoke runs rather than when this object is built; requireActivity above
                // throws IllegalStateException if the fragment is not attached.
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            // Builds a type from the TemplateService's type constructor with an empty argument
            // list, the i0_2.c attributes and false as the last flag; its member scope is a
            // LazyScope holding a DispatchingCallable created with 20 and this dispatcher.
            1 -> {
                val attributes = i0_2.c
                val typeConstructor =
                    (argument as TemplateService).typeConstructor()
                val emptyList = java.util.Collections.EMPTY_LIST
                val computation = DispatchingCallable(
                    20,
                    this
                )
                return kotlin.reflect.jvm.internal.impl.types.c_2.w(
                    emptyList,
                    attributes,
                    typeConstructor,
                    LazyScope(
                        kotlin.reflect.jvm.internal.impl.storage.k_2.e,
                        computation
                    ), false
                )
            }

            2 -> {
                // LinkedHashSet keeps members in the order overriddenMembers returns them and
                // keeps a single copy when two substitutions give equal results.
                val set = LinkedHashSet<Any?>()
                // Every overridden member is substituted with target, which must be a t0_2, before
                // it is added.
                for (member in (argument as FunctionDescriptorBase).overriddenMembers() as Collection<SubstitutableMember>) {
                    set.add(
                        member.substitute(
                            target as t0_2
                        )
                    )
                }
                return set
            }

            // Mode 3 makes a TypeAliasConstructorDecl that presents the class constructor in
            // argument as a constructor of the type alias in target, copying its annotations and
            // kind and taking the alias's source. It returns the initialised copy only when the
            // alias has a target class; otherwise it returns null and the copy is dropped.
            3 -> {
                val aliasConstructor = target as AliasConstructorDescriptor
                val constructor = argument as ClassConstructor
                val storageManager = aliasConstructor.storageManager
                val typeAlias = aliasConstructor.typeAlias
                val annotations = (constructor as AnnotatedBase).getAnnotations()
                val function = constructor as FunctionDescriptorBase
                val kind: CallableMemberDescriptor.Kind = function.getKind()
                val sourceAlias = aliasConstructor.typeAlias
                val source = (sourceAlias as SourcedDeclaration).getSource()
                val copy: FunctionDescriptorBase = declarations.TypeAliasConstructorDecl(
                    storageManager,
                    typeAlias,
                    constructor,
                    aliasConstructor,
                    annotations,
                    kind,
                    source
                )
                val deserializedAlias = sourceAlias as DeserializedAlias
                // No target class means no substitutor, which leads straight to the null return
                // below; with a target class, t0_2.d builds the substitutor from the alias's
                // expanded type.
                val substitutor: t0_2? = if (deserializedAlias.getTargetClass() == null) {
                    null
                } else {
                    t0_2.d(deserializedAlias.getExpandedType())
                }
                if (substitutor != null) {
                    val receiver: ReceiverParameter? = function.receiverParameter
                    var substitutedReceiver: ReceiverParameter? = null
                    // A constructor without an extension receiver keeps substitutedReceiver null,
                    // and initialize gets null for it.
                    if (receiver != null) {
                        substitutedReceiver = receiver.substitute(substitutor)
                    }
                    val contextReceivers = function.getContextReceiverParameters() as Iterable<ReceiverParameter>
                    // Holds one substituted entry per context receiver, in the same order; the
                    // capacity value only sizes the list up front.
                    val substitutedContextReceivers =
                        ArrayList<Any?>(CollectionUtils.sizeOrDefault(contextReceivers, 10))
                    for (contextReceiver in contextReceivers) {
                        substitutedContextReceivers.add(contextReceiver.substitute(substitutor))
                    }
                    val aliasBase = sourceAlias as AliasDeclarationBase
                    // Type parameters and visibility come from the alias, and value parameters and
                    // return type from target; modality is always FINAL. returnType!! throws
                    // NullPointerException if target has no return type yet.
                    copy.initialize(
                        null, substitutedReceiver, substitutedContextReceivers,
                        aliasBase.getDeclaredTypeParameters(),
                        aliasConstructor.getValueParameters(),
                        aliasConstructor.returnType!!,
                        Modality.FINAL,
                        aliasBase.visibility
                    )
                    return copy
                }
                // Reached only when the alias has no target class.
                return null
            }

            4 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            5 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupGpsFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            6 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupImageFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            7 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupLiveTrackingFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            8 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupNotificationsFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            9 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupPrivacyFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            10 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupRoleFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            11 -> {
                var requireActivity: FragmentActivity =
                    (this.target as ProfileSetupStartNumberFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            // Mode 12 navigates from the explore screen to the weather destination for one day,
            // passing that day's date as its toString text; the fragment's sharedViewModel is what
            // navigateSafely receives as its first argument.
            12 -> {
                val exploreFragment = target as ExploreFragment
                val navController = exploreFragment.sharedViewModel
                val exploreWeatherAction = ExploreWeatherAction(
                    (argument as WeatherDay).date.toString()
                )
                NavigationExtensions.navigateSafely(
                    navController,
                    exploreWeatherAction
                )
                return Unit
            }

            13 -> {
                var requireActivity: FragmentActivity =
                    (this.target as SettingsEditProfileRoleFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            // Mode 14 hands the Event in argument to the callback in target; the callback's own
            // result is discarded and Unit is returned.
            14 -> {
                (target as Function1<Event, *>).invoke(argument as Event)
                return Unit
            }

            // Mode 15 runs the IntAction with 0 and only then invokes the argument callback; if
            // run throws, the callback never runs.
            15 -> {
                (target as IntAction).run(0)
                (argument as Function0<*>).invoke()
                return Unit
            }

            // Mode 16 loads annotations for a type proto through the loader components and name
            // table stored in the context's payload as a and b; a payload holding other types
            // fails the casts.
            16 -> {
                val context = target as LoadContext
                val proto = argument as TypeProto
                val components = context.payload
                return (components.a as LoaderComponents).annotationLoader.loadTypeAnnotations(
                    proto,
                    components.b as NameTable
                )
            }

            17 -> {
                var requireActivity: FragmentActivity = (target as CompareWithFragment).requireActivity()
                val entry = (argument as Lazy<*>).value as NavEntry
                return DefaultViewModelFactories.getActivityFactory(
                    requireActivity,
                    (entry.defaultViewModelProviderFactory)
                )
            }

            // Mode 18 fits the map to a set of points. An empty list leaves latLngBounds null and
            // the camera untouched; the guard matters because LatLngBounds.Builder.build throws
            // IllegalStateException when no point was included. With one point, the bounds
            // collapse to that single point.
            18 -> {
                val list = target as List<LatLng>
                var latLngBounds: LatLngBounds? = null
                if (list.isNotEmpty()) {
                    val builder = LatLngBounds.Builder()
                    for (point in list) {
                        builder.include(point)
                    }
                    latLngBounds = builder.build()
                }

                if (latLngBounds != null) {
                    val googleMap = (argument as ScreenSlideShareResultSelfieFragment).map
                    // A fragment whose map is still null is skipped silently; otherwise the camera
                    // jumps without animation, with 24 dp converted to pixels by dpToPx as the
                    // padding.
                    googleMap?.moveCamera(
                        CameraUpdates.fitBounds(
                            latLngBounds,
                            CommonUtilsKt.dpToPx(24)
                        )
                    )
                }
                return Unit
            }

            else -> {
                // Any mode outside 0 to 18 lands here: entry annotations are loaded for the
                // class's container through the loader components in its context, and
                // CollectionJoiner.toList turns the result into a List.
                val deserializedClass = target as DeserializedClassBase
                val entry = argument as EntryProto
                return CollectionJoiner.toList(
                    (deserializedClass.context.a as LoaderComponents).annotationLoader.loadEntryAnnotations(
                        deserializedClass.container,
                        entry
                    ) as Iterable<*>
                )
            }
        }
    }
}
