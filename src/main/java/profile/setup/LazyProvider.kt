/*
 * A single produce() call dispatches on caseIndex to build one value from target, which each case
 * first casts to the type it expects. The cases fall into groups: navigation back-stack entries,
 * required fragment arguments, inflated activity view bindings, and member or name collections
 * computed from deserialized Kotlin descriptor scopes. produce() keeps no state between calls and
 * recomputes its value from target on every call. The caller must pair each index with a target of
 * the matching type, or the cast throws ClassCastException. Any index outside 0..23 falls to the
 * else branch, which treats target as a DeserializedTypeParameter.
 */
package profile.setup

import android.view.View

import androidx.fragment.app.FragmentContainerView

import app.saveable.ActionDispatcher
import app.util7.AppUtils
import binding.ActivityChangePasswordBinding
import binding.ActivityImageBinding
import binding.ActivityLoginBinding
import collectionutil.ListUtils
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.google.maps.android.compose.CameraPositionState as MapController
import descriptorimpl.BaseFunctionDescriptor
import descriptorimpl.SimpleFunctionImpl
import descriptors.CallableMember
import descriptors.Declaration
import descriptors.FunctionMember
import descriptors.PropertyMember
import deserializer.ClassDeserializerStatics as ClassDeserializer
import deserializer.Components
import deserializer.loadAnnotations
import app.loaders.annotationLoader
import app.deserialized.a
import app.deserialized.b
import app.deserialized.context
import functions.Producer
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import memberscopes.DeserializedClass
import memberscopes.DeserializedTypeParameter
import memberscopes.context
import memberscopes.proto
import memberscopes.MemberScopeBase
import metadata.NameResolver
import nullability.ReportLevelSettings
import nullability.userDefinedLevels
import overriding.OverrideResolver
import overriding.generateOverrides
import packagescope.DeserializedScope
import app.coroutines2.Presenter
import proto.FunctionEntry
import proto.PropertyEntry
import proto.nameIndex
import scopes.FunctionsMemberScope
import scopes.OverrideCollector
import scopes.SubstitutingScope
import util.EntityUpdateAdapter

import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.password.change.ChangePasswordActivity

// Produces a value for one of several owners; caseIndex selects which one.
class LazyProvider(
    val caseIndex: Int,
    val `target`: Any?
) : Producer {
    override fun produce(): Any? {
        when (caseIndex) {
            // Cases 0, 2 and 4 resolve a back-stack entry by destination id through the fragment's
            // nav controller. Cases 0 and 2 ask for the same id, R.id.profileSetup, while case 4
            // asks for R.id.editProfile.
            0 -> return EntityUpdateAdapter.findNavController((`target` as ProfileSetupRoleFragment)).getBackStackEntry(R.id.profileSetup)
            1 -> {
                val fragment = (`target` as ProfileSetupShareProfileFragment)
                // checkNotNull throws IllegalStateException when the fragment has no arguments,
                // and builds the message naming the fragment only on that failure. Cases 3, 6, 10,
                // 11, 12, 16, 18 and 19 repeat this pattern for their own fragment types.
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            2 -> return EntityUpdateAdapter.findNavController((`target` as ProfileSetupStartNumberFragment)).getBackStackEntry(R.id.profileSetup)
            3 -> {
                val fragment = (`target` as ProfileStartNumberBottomSheetFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            4 -> return EntityUpdateAdapter.findNavController((`target` as SettingsEditProfileRoleFragment)).getBackStackEntry(R.id.editProfile)
            5 -> {
                // Case 5 passes a freshly created state object to the target's invoke, then
                // returns that same instance, so whatever invoke did to it is visible to the
                // caller.
                val selector =
                    MapController.create()
                ((`target` as ActionDispatcher)).invoke(selector)
                return selector
            }
            6 -> {
                val fragment = (`target` as MibenixFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            7 -> {
                val memberScope = (`target` as FunctionsMemberScope)
                // Functions declared in this scope come first in the returned list, and result
                // only receives what the OverrideCollector adds while overrides are generated.
                val fromCurrent = memberScope.declaredFunctions()
                // 3 is only the initial capacity, and the list grows as the collector adds
                // entries.
                val result = ArrayList<Any?>(3)
                val containingClass = memberScope.containingClass
                // Members of every supertype's scope are fetched with the (null, 3) arguments also
                // used in cases 9 and 22, flattened into one list, and narrowed to CallableMember.
                val allSuperDescriptors = containingClass.getTypeConstructor().getSupertypes()
                    .flatMap { supertype ->
                        f4_2.m((supertype as kotlin.reflect.jvm.internal.impl.types.KotlinType).memberScope, null, 3) as Iterable<*>
                    }
                    .filterIsInstance<CallableMember>()
                // Inherited members are grouped by name, then by whether they are functions,
                // and each group gets its overrides generated against the declared functions.
                for ((name, group) in allSuperDescriptors.groupBy { it.getName() }) {
                    // For example, if two supertypes each expose a function foo and one exposes a
                    // property bar, foo forms one function group holding both descriptors and is
                    // matched against declared functions named foo. The bar group is not a
                    // function group, so it is passed an empty list of declared members.
                    for ((isFunction, descriptors) in group.groupBy { it is FunctionMember }) {
                        OverrideResolver.DEFAULT.generateOverrides(
                            name,
                            descriptors,
                            if (isFunction) fromCurrent.filter { (it as BaseFunctionDescriptor).getName() == name } else emptyList(),
                            containingClass,
                            OverrideCollector(result, memberScope)
                        )
                    }
                }
                // The generated entries pass through ListUtils.compact before being appended after
                // the declared functions.
                return fromCurrent + ListUtils.compact(result)
            }
            8 -> {
                // Case 8 builds a new instance of the target's own type from the value the
                // target's f() returns.
                val attributes = (`target` as kotlin.reflect.jvm.internal.impl.types.t0_2).f()
                return kotlin.reflect.jvm.internal.impl.types.t0_2(attributes)
            }
            9 -> {
                val scope = (`target` as SubstitutingScope)
                // Case 9 fetches the worker scope's members with the same (null, 3) arguments as
                // case 7 and returns them run through this scope's substitute.
                return scope.substitute(f4_2.m(scope.workerScope, null, 3))
            }
            10 -> {
                val fragment = (`target` as FollowPinCodeFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            11 -> {
                val fragment = (`target` as RaceFinishDialogFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            12 -> {
                val fragment = (`target` as CompareFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            13 -> {
                // Cases 13, 17 and 20 inflate with a null parent and attachToRoot false, so the
                // returned view is detached. Its root must be a FragmentContainerView, or the cast
                // below throws ClassCastException.
                val rootView: View? = (`target` as ImageActivity).getLayoutInflater().inflate(
                    R.layout
                        .activity_image, null, false
                )
                // An explicit null check turns a missing root into a NullPointerException named
                // "rootView" before the cast is attempted.
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                val containerView: FragmentContainerView = (rootView as FragmentContainerView)
                return ActivityImageBinding(containerView)
            }
            14 -> {
                val scope = (`target` as DeserializedScope)
                // Case 14 keeps only class ids whose g() is false and that are absent from
                // excludedClassIds, then maps each remaining id through f(). The result follows
                // the key iteration order of protosByClassId.
                return scope.dataFinder.protosByClassId.keys
                    .filter { classId -> !classId.g() && !ClassDeserializer.excludedClassIds.contains(classId) }
                    .map { classId -> classId.f() }
            }
            // Case 15 looks up the entry for the tracx_plus_nav_graph destination rather than a
            // profile destination.
            15 -> return EntityUpdateAdapter.findNavController((`target` as CompareWithFragment)).getBackStackEntry(R.id.tracx_plus_nav_graph)
            16 -> {
                val fragment = (`target` as SearchRankingFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            17 -> {
                val rootView: View? = (`target` as LoginActivity).getLayoutInflater().inflate(
                    R.layout
                        .activity_login, null, false
                )
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                val containerView: FragmentContainerView = (rootView as FragmentContainerView)
                return ActivityLoginBinding(containerView)
            }
            18 -> {
                val fragment = (`target` as CompareToCategoryFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            19 -> {
                val fragment = (`target` as RankingFilterFragment)
                return checkNotNull(fragment.getArguments()) {
                    ("Fragment " + fragment + " has null arguments")
                }
            }
            20 -> {
                val rootView: View? = (`target` as ChangePasswordActivity).getLayoutInflater().inflate(
                    R.layout
                        .activity_change_password, null, false
                )
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                val containerView: FragmentContainerView = (rootView as FragmentContainerView)
                return ActivityChangePasswordBinding(containerView)
            }
            21 -> {
                val settings: ReportLevelSettings = (`target` as ReportLevelSettings)
                // buildSet drops duplicate strings and keeps insertion order, so the global level
                // always comes first. For example, with global description G, no migration level
                // and one user entry K mapped to description S, the array is [G, "@K:S"].
                val classIds = buildSet<String> {
                    add(settings.globalLevel.description)
                    val migrationAnnotation: ReportLevel? = settings.migrationLevel
                    // The "under-migration:" entry is added only when a migration level is set.
                    if (migrationAnnotation != null) {
                        add(("under-migration:" + migrationAnnotation.description))
                    }
                    for (entry in settings.userDefinedLevels.entries) {
                        add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                    }
                }
                return classIds.toTypedArray()
            }
            22 -> {
                val presenter: Presenter = (`target` as Presenter)
                // Case 22 gathers names into a HashSet, so a name found both in a supertype scope
                // and in the class proto is kept once.
                val result = HashSet<Any?>()
                val deserializedClass =
                    (presenter.source
                        as DeserializedClass)
                val typeConstructor = deserializedClass.typeConstructor
                val context = deserializedClass.context
                val classProto = deserializedClass.classProto
                // Only simple functions and properties from the supertype scopes contribute names,
                // and other declarations are skipped.
                for (element in typeConstructor.g() as Collection<*>) {
                    for (declaration in f4_2.m(
                        (element
                            as kotlin.reflect.jvm.internal.impl.types.KotlinType).memberScope, null, 3
                    ) as Collection<Declaration>) {
                        if (declaration is SimpleFunctionImpl || declaration is PropertyMember) result.add((declaration as CallableMember).getName())
                    }
                }
                // Names of the class's own functions and properties come from the proto's
                // nameIndex, resolved through the context's NameResolver.
                for (function in classProto.functionList as List<FunctionEntry>) {
                    result.add(AppUtils.getName(context.b as NameResolver, function.nameIndex))
                }
                for (property in classProto.propertyList as List<PropertyEntry>) {
                    result.add(AppUtils.getName(context.b as NameResolver, property.nameIndex))
                }
                return EntityUpdateAdapter.union(result, result)
            }
            23 -> {
                val scope = (`target` as MemberScopeBase)
                // When optionalNames() is null, case 23 returns null without computing any union.
                // Otherwise it unions the declared names, the keys of members.byName and the
                // optional names.
                val optionalNames = scope.optionalNames()
                return if (optionalNames == null) null else EntityUpdateAdapter.union(
                    EntityUpdateAdapter.union(scope.declaredNames(), scope.members.byName.keys),
                    optionalNames
                )
            }
            else -> {
                // The fallback loads the type parameter's annotations from its proto, using the
                // annotationLoader reached from its context, and returns them as a set.
                val typeParameter = (`target` as DeserializedTypeParameter)
                val context = typeParameter.context
                return (context.a as Components).annotationLoader
                    .loadAnnotations(typeParameter.proto, context.b as NameResolver)
                    .toSet()
            }
        }
    }
}
