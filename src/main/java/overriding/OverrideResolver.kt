package overriding

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

/** kotlin-reflect's OverridingUtil (DEFAULT), under the name the decompiled reflection code uses. */
typealias OverrideResolver = OverridingUtil

/** OverridingUtil.generateOverridesInFunctionGroup: the fake overrides of [name]'s members from supertypes in [current]. */
fun OverridingUtil.generateOverrides(
    name: Name,
    membersFromSupertypes: Collection<CallableMemberDescriptor>,
    membersFromCurrent: Collection<CallableMemberDescriptor>,
    current: ClassDescriptor,
    strategy: OverridingStrategy,
) = generateOverridesInFunctionGroup(name, membersFromSupertypes, membersFromCurrent, current, strategy)
