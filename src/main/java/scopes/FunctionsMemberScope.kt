package scopes

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

// kotlin-reflect's member scopes, under the names profile.setup.LazyProvider (cases 7 and 9: the all-descriptors lambdas
// of GivenFunctionsMemberScope and SubstitutingScope) uses.

typealias FunctionsMemberScope = GivenFunctionsMemberScope

typealias SubstitutingScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope

/**
 * The override strategy GivenFunctionsMemberScope.createFakeOverrides passes for each group (an anonymous class of the
 * library, written as it stands): a fake override gets its visibility resolved and is added to [result]; a conflict is an
 * error naming the scope's class (its protected containingClass, read by reflection).
 */
class OverrideCollector(private val result: ArrayList<Any?>, private val scope: GivenFunctionsMemberScope) :
    NonReportingOverrideStrategy() {
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, null)
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        val containingClass = GivenFunctionsMemberScope::class.java.getDeclaredMethod("getContainingClass")
            .apply { isAccessible = true }.invoke(scope)
        error("Conflict in scope of $containingClass: $fromSuper vs $fromCurrent")
    }
}
