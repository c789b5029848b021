package profile.setup

import com.google.maps.android.compose.CameraPositionState
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoBasedClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

// The names LazyProvider's kotlin-reflect cases (the library's own lambdas, merged into it by R8) use for the library's
// members: case 7 GivenFunctionsMemberScope's allDescriptors, 9 SubstitutingScope's _allDescriptors, 14
// DeserializedPackageFragmentImpl's class names, 22 DeserializedClassDescriptor.EnumEntryClassDescriptors's enum member
// names, 23 DeserializedMemberScope's classifierNamesLazy. Their protected and private members (and the private enum
// entries class's outer instance) have no public API: they are reached by reflection. Case 5 is
// maps-compose's rememberCameraPositionState init (create, at the end).

private fun Any.call(owner: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray())

private fun Any.read(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** GivenFunctionsMemberScope.computeDeclaredFunctions() (protected) */
@Suppress("UNCHECKED_CAST")
fun GivenFunctionsMemberScope.declaredFunctions(): List<FunctionDescriptor> =
    call(GivenFunctionsMemberScope::class.java, "computeDeclaredFunctions") as List<FunctionDescriptor>

/** GivenFunctionsMemberScope.containingClass (protected) */
val GivenFunctionsMemberScope.containingClass: ClassDescriptor
    get() = call(GivenFunctionsMemberScope::class.java, "getContainingClass") as ClassDescriptor

/** SubstitutingScope.workerScope (private) */
val SubstitutingScope.workerScope: MemberScope
    get() = read(SubstitutingScope::class.java, "workerScope") as MemberScope

/** SubstitutingScope.substitute(descriptors) (private) */
@Suppress("UNCHECKED_CAST")
fun SubstitutingScope.substitute(descriptors: Any?): Collection<DeclarationDescriptor> =
    call(SubstitutingScope::class.java, "substitute", Collection::class.java to descriptors) as Collection<DeclarationDescriptor>

/** DeserializedPackageFragmentImpl.classDataFinder */
val DeserializedPackageFragmentImpl.dataFinder: ProtoBasedClassDataFinder
    get() = classDataFinder

/** ProtoBasedClassDataFinder.classIdToProto (private; its keys are allClassIds) */
val ProtoBasedClassDataFinder.protosByClassId: Map<ClassId, *>
    get() = read(ProtoBasedClassDataFinder::class.java, "classIdToProto") as Map<ClassId, *>

/** ClassId.isNestedClass */
fun ClassId.g(): Boolean = isNestedClass

/** ClassId.shortClassName */
fun ClassId.f(): Name = shortClassName

/** EnumEntryClassDescriptors' outer DeserializedClassDescriptor (the synthetic this$0 of the private inner class). */
val app.coroutines2.Presenter.source: Any?
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this)

/** TypeConstructor.supertypes */
fun TypeConstructor.g(): Collection<KotlinType> = supertypes

/** DeserializedMemberScope.getNonDeclaredClassifierNames() (protected) */
@Suppress("UNCHECKED_CAST")
fun DeserializedMemberScope.optionalNames(): Set<Name>? =
    call(DeserializedMemberScope::class.java, "getNonDeclaredClassifierNames") as Set<Name>?

/** DeserializedMemberScope.classNames (internal to the library's module) */
@Suppress("UNCHECKED_CAST")
fun DeserializedMemberScope.declaredNames(): Set<Name> =
    call(DeserializedMemberScope::class.java, "getClassNames\$deserialization") as Set<Name>

/** The scope's members (its private impl); byName holds its type aliases by name (the keys are impl.typeAliasNames). */
class ScopeMembers(val byName: Map<Name, Any?>)

/** DeserializedMemberScope.impl (private) */
@Suppress("UNCHECKED_CAST")
val DeserializedMemberScope.members: ScopeMembers
    get() {
        val impl = read(DeserializedMemberScope::class.java, "impl")!!
        val implementation = Class.forName(DeserializedMemberScope::class.java.name + "\$Implementation")
        val names = implementation.getDeclaredMethod("getTypeAliasNames").apply { isAccessible = true }.invoke(impl) as Set<Name>
        return ScopeMembers(names.associateWith { null })
    }

/**
 * CameraPositionState() (the companion's factory with the default position), as case 5 builds it: the state maps-compose's
 * rememberCameraPositionState makes and hands to its init block (the dispatcher) before returning it.
 */
fun CameraPositionState.Companion.create(): CameraPositionState = CameraPositionState()
