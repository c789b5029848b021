// Hilt's FragmentGetContextFix entry point (hilt-android), as UiHelpers.isFragmentGetContextFixDisabled reads it;
// getDisableFlags() = its getDisableFragmentGetContextFix() (the set of bound @DisableFragmentGetContextFix flags).
package app.hilt

import dagger.hilt.android.flags.FragmentGetContextFix

typealias GetContextFixEntryPoint = FragmentGetContextFix.FragmentGetContextFixEntryPoint

fun FragmentGetContextFix.FragmentGetContextFixEntryPoint.getDisableFlags(): Set<Boolean> =
    getDisableFragmentGetContextFix()
