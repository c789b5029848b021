package statesaving

/** androidx.savedstate's SavedStateRegistryOwner under the name the decompiled view-tree helpers use. */
typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
